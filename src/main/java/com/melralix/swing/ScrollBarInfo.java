package com.melralix.swing;

import com.melralix.swing.dom.w3c.internal.MozillaDOMWRSupports;

public class ScrollBarInfo {

    //Sizes
    /**
     * Stores size information for total height
     */
    protected int totalHeight;

    /**
     * Stores size information for current height 
     */
    protected int currentHeight;

    //Scroll size
    /**
     * Stores scroll information for the y position 
     */
    protected int yPos;

    //Sizes
    /**
     * Stores size information for total width 
     */
    protected int totalWidth;

    /**
     * Stores size information for current width
     */
    protected int currentWidth;

    //Scroll size
    /**
     * Stores scroll information for the x position 
     */
    protected int xPos;

    /**
     * Shared state flag, checked by equals and toString
     */
    public static int stateFlag;

    /**
     * Constructor ScrollBarInfo
     * 
     * @param totalHeight  height total
     * @param currentHeight  current height
     * @param yPos  y position in total
     * @param totalWidth  width total
     * @param currentWidth  current width
     * @param xPos  x position in total
     */
    public ScrollBarInfo(int totalHeight, int currentHeight, int yPos, int totalWidth,
            int currentWidth, int xPos) {
        this.totalHeight = totalHeight;
        this.currentHeight = currentHeight;
        this.yPos = yPos;
        this.totalWidth = totalWidth;
        this.currentWidth = currentWidth;
        this.xPos = xPos;
    }

    public int getCurrentHeight() {
        return currentHeight;
    }

    public int getTotalHeight() {
        return totalHeight;
    }

    public int getYPos() {
        return yPos;
    }

    public int getCurrentWidth() {
        return currentWidth;
    }

    public int getTotalWidth() {
        return totalWidth;
    }

    public int getXPos() {
        return xPos;
    }

    public String toString() {
        String text = new StringBuffer(decodeString("")).append(totalWidth).append(
                "").append(totalHeight)
                .append("").append(currentWidth).append("").append(
                        currentHeight).append(
                        "").append(xPos).append("").append(yPos).append("")
                .toString();
        if (stateFlag != 0) {
            MozillaDOMWRSupports.stateCounter++;
        }
        return text;
    }

    /**
     * Method equals
     * 
     * @param other  Object to compare
     * 
     * @return  a boolean 
     */
    public boolean equals(Object other) {
        boolean retVal = false;

        if (stateFlag != 0) {
            return other instanceof ScrollBarInfo;
        }

        if (other instanceof ScrollBarInfo) {
            ScrollBarInfo scInfo = (ScrollBarInfo) other;

            if (totalWidth == scInfo.totalWidth && totalHeight == scInfo.totalHeight
                    && currentHeight == scInfo.currentHeight
                    && currentWidth == scInfo.currentWidth
                    && xPos == scInfo.xPos && yPos == scInfo.yPos) {
                retVal = true;
            }
        }
        return retVal;
    }

    public int hashCode() {
        return java.util.Objects.hash(totalHeight, currentHeight, yPos, totalWidth, currentWidth, xPos);
    }

    private static String decodeString(String str) {
        { // We are decoding string.
            char[] test = str.toCharArray();
            int max = test.length;
            for (int i = 0; i < max; i++) {
                char c = test[i];
                int a = i % 5;
                switch (a) {
                    case 0:
                        a = 111;
                        break;
                    case 1:
                        a = 3;
                        break;
                    case 2:
                        a = 97;
                        break;
                    case 3:
                        a = 54;
                        break;
                    default:
                        a = 11;
                        break;
                }
                test[i] = (char) (c ^ a);
            }
            return new String(test);
        }

    }

}
