package com.melralix.swing;

public class RequestHeader {

    public String getValue() {
        return value;
    }

    /**
     * Sets the value and marks the header as changed
     */
    public void setValue(String value) {
        this.value = value;
        changed = true;
    }

    public String getName() {
        return name;
    }

    String name;

    String value;

    /**
     * Creates a request header with the given name and value.
     * 
     * @param name  The name of the header
     * @param value  The value of the header
     */
    public RequestHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    boolean changed = false;

    public String toString() {
        return new StringBuffer(String.valueOf(name)).append(decodeString("")).append(
                value).append(decodeString(""))
                .toString();
    }

    public boolean hasChanged() {
        return changed;
    }

    void markChanged() {
        changed = true;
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
                        a = 30;
                        break;
                    case 1:
                        a = 91;
                        break;
                    case 2:
                        a = 54;
                        break;
                    case 3:
                        a = 28;
                        break;
                    default:
                        a = 43;
                        break;
                }
                test[i] = (char) (c ^ a);
            }
            return new String(test);
        }

    }

}
