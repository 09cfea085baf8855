/*
 * Measures text with AWT fonts for a rendering layer. Init stores the requested style and size,
 * and SwingFontEnumCallback is then offered candidate family names: each accepted font is appended
 * to fontList, and the first one becomes the base font whose metrics are cached. SetupBaseFont
 * supplies a default when no candidate was accepted. Before each measurement, checkFontCharSet
 * scans the text for kana, Hangul, CJK ideographs or Arabic and points currentFont and fontMetrics
 * at a fallback font. SplitText hands text the base font cannot fully display to a SplitFont.
 * Class loading picks the shared fallback fonts once and caches the installed family names.
 */
package com.melralix.server.swing;

import com.melralix.server.MozillaBrowserCanvas;
import com.melralix.server.swing.font.FontList;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.font.LineMetrics;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;
import java.util.Vector;

public class SwingFontMetrics
{
    int fontHandle;
    Font baseFont;
    /**
     * Set only by checkFontCharSet; currentFont refers to it until the next non-blank check resets
     * currentFont to baseFont.
     */
    Font fallbackFont;
    Font currentFont;
    /**
     * Metrics for currentFont, replaced when the base font is set up and by every non-blank
     * checkFontCharSet call, so GetLeading and GetTextDimensions reflect the font the last check
     * selected.
     */
    FontMetrics fontMetrics;
    boolean bold;
    boolean italic;
    String familyName;
    Graphics2D measureGraphics;
    Rectangle2D stringBounds;
    int size;
    /**
     * BOLD/ITALIC bits of the base font, reused when an Arabic fallback is built at the same
     * style.
     */
    int style;
    /**
     * Accepted fonts in the order they were offered; chooseFontForString searches them in this
     * order.
     */
    Vector fontList;
    /**
     * This field and the metric fields below are computed once, when the base font is set, and the
     * getters return these cached values even after checkFontCharSet switches fonts.
     */
    int spaceWidth;
    int maxAdvance;
    int aveCharWidth;
    int maxDescent;
    int maxAscent;
    int height;
    int internalLeading;
    int externalLeading;
    int underlineSize;
    int underlineOffset;
    int xHeight;
    /**
     * Ensures only the first accepted font becomes the base font; later accepted fonts are only
     * appended to fontList.
     */
    boolean baseFontSet;
    static String[] availableFamilies;
    static Font cjkFont;
    static Font kanaFont;
    static Font hangulFont;
    static Font defaultFont;

    static {
        // initializeDefaultFonts runs before availableFamilies is filled, so it must not call
        // isAvailableFamily, whose loop would dereference the still-null array.
        availableFamilies = null;
        cjkFont = null;
        kanaFont = null;
        hangulFont = null;
        defaultFont = null;
        initializeDefaultFonts();
        availableFamilies = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
    }

    /**
     * Case-insensitive linear scan of the installed family names, so a name differing only in
     * letter case still matches; a null argument throws.
     */
    static boolean isAvailableFamily(final String s) {
        for (int i = 0; i < SwingFontMetrics.availableFamilies.length; ++i) {
            if (s.equalsIgnoreCase(SwingFontMetrics.availableFamilies[i])) {
                return true;
            }
        }
        return false;
    }

    public Font getFont() {
        return this.currentFont;
    }

    /**
     * The 1x1 premultiplied image exists only to supply a Graphics2D whose FontRenderContext all
     * measurements use. baseFont stays null until a font is accepted, so measuring before
     * SwingFontEnumCallback or SetupBaseFont fails.
     */
    public SwingFontMetrics(final int fontHandle) {
        this.spaceWidth = 0;
        this.maxAdvance = 0;
        this.aveCharWidth = 0;
        this.maxDescent = 0;
        this.maxAscent = 0;
        this.height = 0;
        this.internalLeading = 0;
        this.externalLeading = 0;
        this.underlineSize = 0;
        this.underlineOffset = 0;
        this.xHeight = 0;
        this.fontHandle = fontHandle;
        this.baseFont = null;
        this.measureGraphics = new BufferedImage(1, 1, BufferedImage.TYPE_4BYTE_ABGR_PRE).createGraphics();
        this.fontList = new Vector();
        this.baseFontSet = false;
    }

    /**
     * Only stores the request and always returns 0; it must precede the callback, which reads
     * bold, italic and size from these fields.
     */
    public int Init(final boolean bold, final boolean italic, final String familyName, final int size) {
        this.bold = bold;
        this.italic = italic;
        this.familyName = familyName;
        this.size = size;
        return 0;
    }

    /**
     * Returns 1 on every path. Lookup order is FontList.findFont first, then an installed family
     * of that name, then, only when fallbackToDefault is set, a plain default family.
     */
    public int SwingFontEnumCallback(String name, final boolean fallbackToDefault) {
        // A name matching this embedded string, ignoring case, is skipped and nothing is added.
        if (name.equalsIgnoreCase(decodeString(""))) {
            return 1;
        }
        // Style bits combine, e.g. bold and italic give BOLD|ITALIC = 1|2 = 3.
        int fontStyle = 0;
        if (this.bold) {
            fontStyle |= Font.BOLD;
        }
        if (this.italic) {
            fontStyle |= Font.ITALIC;
        }
        // map generic family names to concrete ones
        if (name.equals(decodeString(""))) {
            name = decodeString("");
        }
        else if (name.equals(decodeString(""))) {
            name = decodeString("");
        }
        else if (name.equals(decodeString(""))) {
            name = decodeString("");
        }
        else if (name.equals(decodeString(""))) {
            name = decodeString("");
        }
        else if (name.equals(decodeString(""))) {
            name = decodeString("");
        }
        else if (name.equals(decodeString(""))) {
            name = decodeString("");
        }
        // The lookup uses the name after the mapping above; a null result falls through to the
        // checks below.
        Font font = FontList.findFont(name, fontStyle, this.size);
        if (font == null && SwingFontMetrics.isAvailableFamily(name)) {
            font = new Font(name, fontStyle, this.size);
        }
        if (font == null && fallbackToDefault) {
            // This default is always PLAIN, whatever bold or italic was requested.
            font = new Font(decodeString(""), Font.PLAIN, this.size);
        }
        if (font != null) {
            // Every accepted font is appended, not just the first, so later names remain
            // candidates for chooseFontForString.
            this.fontList.add(font);
            if (!this.baseFontSet) {
                this.baseFontSet = true;
                this.baseFont = font;
                this.style = fontStyle;
                this.currentFont = this.baseFont;
                // Base metrics come from the Toolkit, whereas checkFontCharSet later takes them
                // from measureGraphics.
                this.fontMetrics = Toolkit.getDefaultToolkit().getFontMetrics(this.baseFont);
                // The double width is truncated, e.g. 3.33 becomes 3.
                this.spaceWidth = (int)this.fontMetrics.getStringBounds(" ", this.measureGraphics).getWidth();
                this.maxAdvance = this.fontMetrics.getMaxAdvance();
                // The width of 'x' serves as the average character width.
                this.aveCharWidth = this.fontMetrics.charWidth('x');
                this.maxDescent = this.fontMetrics.getMaxDescent();
                this.maxAscent = this.fontMetrics.getMaxAscent();
                // Height is ascent plus descent, with no leading added.
                this.height = this.maxAscent + this.maxDescent;
                this.internalLeading = this.fontMetrics.getLeading();
                final LineMetrics lineMetrics = this.baseFont.getLineMetrics(decodeString(""), this.measureGraphics.getFontRenderContext());
                this.externalLeading = 0;
                // Adding 0.5 before truncation rounds, e.g. thickness 0.6 gives (int)1.1 = 1;
                // thickness 0.4 gives 0, which the clamp raises to 1.
                this.underlineSize = (int)(lineMetrics.getUnderlineThickness() + 0.5);
                if (this.underlineSize < 1) {
                    this.underlineSize = 1;
                }
                // Negated and rounded: an offset of 0.3 gives -0.8, which lies in (-1, 0) and
                // becomes -1.1, truncated to -1; an offset of 1.7 gives -2.2, truncated to -2.
                double offset = (lineMetrics.getUnderlineOffset() + 0.5) * -1.0;
                // keep the underline at least one pixel below the baseline
                if (offset > -1.0 && offset < 0.0) {
                    offset = -1.1;
                }
                this.underlineOffset = (int)offset;
                // Estimated as 56% of the max ascent, e.g. 16 gives 8.96, truncated to 8.
                this.xHeight = (int)(this.maxAscent * 0.56);
            }
        }
        return 1;
    }

    /**
     * Acts only when fontList is empty, i.e. no candidate was accepted; it then computes the same
     * cached metrics as the callback.
     */
    public void SetupBaseFont() {
        int fontStyle = 0;
        if (this.bold) {
            fontStyle |= Font.BOLD;
        }
        if (this.italic) {
            fontStyle |= Font.ITALIC;
        }
        if (this.fontList.size() < 1) {
            // Unlike the callback's default, this one keeps the requested bold and italic bits.
            final Font font = new Font(decodeString(""), fontStyle, this.size);
            this.fontList.add(font);
            this.baseFont = font;
            this.style = fontStyle;
            this.currentFont = this.baseFont;
            this.fontMetrics = Toolkit.getDefaultToolkit().getFontMetrics(this.baseFont);
            this.spaceWidth = (int)this.fontMetrics.getStringBounds(" ", this.measureGraphics).getWidth();
            this.maxAdvance = this.fontMetrics.getMaxAdvance();
            this.aveCharWidth = this.fontMetrics.charWidth('x');
            this.maxDescent = this.fontMetrics.getMaxDescent();
            this.maxAscent = this.fontMetrics.getMaxAscent();
            this.height = this.maxAscent + this.maxDescent;
            this.internalLeading = this.fontMetrics.getLeading();
            final LineMetrics lineMetrics = this.baseFont.getLineMetrics(decodeString(""), this.measureGraphics.getFontRenderContext());
            this.externalLeading = 0;
            this.underlineSize = (int)(lineMetrics.getUnderlineThickness() + 0.5);
            if (this.underlineSize < 1) {
                this.underlineSize = 1;
            }
            double offset = (lineMetrics.getUnderlineOffset() + 0.5) * -1.0;
            // keep the underline at least one pixel below the baseline
            if (offset > -1.0 && offset < 0.0) {
                offset = -1.1;
            }
            this.underlineOffset = (int)offset;
            this.xHeight = (int)(this.maxAscent * 0.56);
        }
    }

    /**
     * Returns the first listed font for which canDisplayUpTo reports -1, meaning it can show every
     * character; otherwise a plain default at the requested size. An empty string selects the
     * first font in the list.
     */
    public Font chooseFontForString(final String s) {
        Font font = null;
        for (int n = 0; n < this.fontList.size(); ++n) {
            final Font candidate = (Font)this.fontList.elementAt(n);
            if (candidate != null && candidate.canDisplayUpTo(s) == -1) {
                font = candidate;
                break;
            }
        }
        if (font == null) {
            font = new Font(decodeString(""), Font.PLAIN, this.size);
        }
        return font;
    }

    protected void finalize() throws Throwable {
        // Releases the measuring graphics; MeasureString and GetTextDimensions skip
        // checkFontCharSet once the field is null.
        this.measureGraphics.dispose();
        this.measureGraphics = null;
        super.finalize();
    }

    /**
     * Runs the script check first so fontMetrics follows the text. When the base font can show the
     * whole string, the width comes from those metrics, truncated; otherwise it is the SplitFont
     * total.
     */
    public int MeasureString(final String s) {
        if (this.measureGraphics != null) {
            this.checkFontCharSet(s);
        }
        final SplitFont splitText = this.SplitText(s, this.measureGraphics);
        if (splitText == null) {
            this.stringBounds = this.fontMetrics.getStringBounds(s, this.measureGraphics);
            return (int)this.stringBounds.getWidth();
        }
        return splitText.getTotalWidth();
    }

    /**
     * Tests baseFont, not currentFont. It returns null when the base font displays every
     * character, and otherwise a SplitFont built from this object and the graphics.
     */
    public SplitFont SplitText(final String s, final Graphics graphics) {
        if (this.baseFont.canDisplayUpTo(s) != -1) {
            return new SplitFont(s, this, graphics);
        }
        return null;
    }

    /**
     * Returns {width, ascent, descent}. Ascent and descent come from fontMetrics after the check
     * in both branches, while only the width source differs.
     */
    public int[] GetTextDimensions(final String s) {
        final int[] array = new int[3];
        if (this.measureGraphics != null) {
            this.checkFontCharSet(s);
        }
        final SplitFont splitText = this.SplitText(s, this.measureGraphics);
        if (splitText != null) {
            array[0] = splitText.getTotalWidth();
            array[1] = this.fontMetrics.getAscent();
            array[2] = this.fontMetrics.getDescent();
            return array;
        }
        this.stringBounds = this.fontMetrics.getStringBounds(s, this.measureGraphics);
        array[0] = (int)this.stringBounds.getWidth();
        array[1] = this.fontMetrics.getAscent();
        array[2] = this.fontMetrics.getDescent();
        return array;
    }

    /**
     * Returns 0 for blank text without touching the fonts, so the previous selection stays in
     * force. It returns 1 only when an Arabic fallback was chosen.
     */
    public int checkFontCharSet(final String s) {
        int result = 0;
        if (s.trim().equals("")) {
            return result;
        }
        // Resetting here keeps a fallback chosen for earlier text from carrying over.
        this.currentFont = this.baseFont;
        // pick a fallback font from the first character whose script needs one
        scan:
        for (int i = 0; i < s.length(); ++i) {
            // Each UTF-16 unit is classified separately, so the two halves of a surrogate pair are
            // looked up on their own.
            final Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(s.charAt(i));
            if (unicodeBlock == Character.UnicodeBlock.BASIC_LATIN
                    || unicodeBlock == Character.UnicodeBlock.LATIN_1_SUPPLEMENT
                    || unicodeBlock == Character.UnicodeBlock.GENERAL_PUNCTUATION) {
                continue;
            }
            // With neither canvas kana default set, the static kanaFont is used for both blocks;
            // otherwise only the default for this character's own block applies. A katakana
            // character with only the hiragana default set matches nothing and scanning continues.
            if (unicodeBlock == Character.UnicodeBlock.KATAKANA || unicodeBlock == Character.UnicodeBlock.HIRAGANA) {
                if (MozillaBrowserCanvas.DEFAULT_KATAKANA == null && MozillaBrowserCanvas.DEFAULT_HIRAGANA == null
                        && SwingFontMetrics.kanaFont != null) {
                    this.fallbackFont = SwingFontMetrics.kanaFont;
                    this.currentFont = this.fallbackFont;
                    break scan;
                }
                if (unicodeBlock == Character.UnicodeBlock.KATAKANA && MozillaBrowserCanvas.DEFAULT_KATAKANA != null) {
                    this.fallbackFont = MozillaBrowserCanvas.DEFAULT_KATAKANA;
                    this.currentFont = this.fallbackFont;
                    break scan;
                }
                if (unicodeBlock == Character.UnicodeBlock.HIRAGANA && MozillaBrowserCanvas.DEFAULT_HIRAGANA != null) {
                    this.fallbackFont = MozillaBrowserCanvas.DEFAULT_HIRAGANA;
                    this.currentFont = this.fallbackFont;
                    break scan;
                }
                continue;
            }
            // The canvas default takes priority over the static Hangul font.
            if (unicodeBlock == Character.UnicodeBlock.HANGUL_SYLLABLES) {
                if (MozillaBrowserCanvas.DEFAULT_HANGUL_SYLLABLES != null) {
                    this.fallbackFont = MozillaBrowserCanvas.DEFAULT_HANGUL_SYLLABLES;
                    this.currentFont = this.fallbackFont;
                    break scan;
                }
                if (SwingFontMetrics.hangulFont != null) {
                    this.fallbackFont = SwingFontMetrics.hangulFont;
                    this.currentFont = this.fallbackFont;
                    break scan;
                }
                continue;
            }
            if (unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) {
                if (MozillaBrowserCanvas.DEFAULT_CJK_UNIFIED_IDEOGRAPHS != null) {
                    this.fallbackFont = MozillaBrowserCanvas.DEFAULT_CJK_UNIFIED_IDEOGRAPHS;
                    this.currentFont = this.fallbackFont;
                    break scan;
                }
                if (SwingFontMetrics.cjkFont != null) {
                    this.fallbackFont = SwingFontMetrics.cjkFont;
                    this.currentFont = this.fallbackFont;
                    break scan;
                }
                continue;
            }
            // There is no break here, so a later kana, Hangul or CJK character can still replace
            // this choice while result stays 1. The font is built at the base style and size;
            // defaultFont is only tested for null.
            if (unicodeBlock == Character.UnicodeBlock.ARABIC
                    || unicodeBlock == Character.UnicodeBlock.ARABIC_PRESENTATION_FORMS_A
                    || unicodeBlock == Character.UnicodeBlock.ARABIC_PRESENTATION_FORMS_B) {
                if (SwingFontMetrics.defaultFont != null) {
                    this.fallbackFont = new Font(decodeString(""), this.style, this.size);
                    this.currentFont = this.fallbackFont;
                    result = 1;
                }
            }
        }
        try {
            // A failure is swallowed and the previous fontMetrics stays. The static fallbacks were
            // created at size 12, so their metrics are for 12 points, not the requested size.
            this.fontMetrics = this.measureGraphics.getFontMetrics(this.currentFont);
        }
        catch (Exception ex) {}
        return result;
    }

    /**
     * The cached int width is widened to double.
     */
    public double GetSpaceWidth() {
        return this.spaceWidth;
    }

    public int GetLeading() {
        // Read live from fontMetrics, so it follows the last font switch, unlike the cached
        // internalLeading.
        return this.fontMetrics.getLeading();
    }

    public int GetMaxAdvance() {
        return this.maxAdvance;
    }

    public int GetAveCharWidth() {
        return this.aveCharWidth;
    }

    public int GetMaxDescent() {
        return this.maxDescent;
    }

    public int GetMaxAscent() {
        return this.maxAscent;
    }

    /**
     * Same cached value as GetHeight.
     */
    public int GetMaxHeight() {
        return this.height;
    }

    public int GetHeight() {
        return this.height;
    }

    public int GetInternalLeading() {
        return this.internalLeading;
    }

    public int GetExternalLeading() {
        return this.externalLeading;
    }

    public int GetUnderlineSize() {
        return this.underlineSize;
    }

    public int GetUnderlineOffset() {
        return this.underlineOffset;
    }

    public int GetXHeight() {
        return this.xHeight;
    }

    public int GetNormalLineHeight() {
        // Always 0.
        return 0;
    }

    /**
     * Em height and ascent both use the max ascent.
     */
    public int GetEmHeight() {
        return this.maxAscent;
    }

    public int GetEmAscent() {
        return this.maxAscent;
    }

    public int GetEmDescent() {
        return this.maxDescent;
    }

    /**
     * Above the threshold, embedded family names are used for all three fallbacks. Otherwise each
     * fallback is read from its own properties file, and a failed read leaves that fallback null,
     * so checkFontCharSet skips it.
     */
    public static void initializeDefaultFonts() {
        double javaVersion;
        try {
            // The first three characters are parsed, e.g. a value starting 1.8 gives 1.8 and one
            // starting 11. gives 11.0. A null or shorter value throws and lands in the catch.
            javaVersion = Double.parseDouble(System.getProperty(decodeString("")).substring(0, 3));
        }
        catch (RuntimeException ex) {
            // a version that can't be read is taken as one with its own CJK fonts
            javaVersion = Double.MAX_VALUE;
        }
        boolean jvmCJKfonts;
        if (javaVersion > 1.49) {
            jvmCJKfonts = true;
        }
        else {
            jvmCJKfonts = false;
        }
        // Always set, plain at 12 points, before either branch.
        SwingFontMetrics.defaultFont = new Font(decodeString(""), Font.PLAIN, 12);
        if (jvmCJKfonts) {
            SwingFontMetrics.cjkFont = new Font(decodeString(""), Font.PLAIN, 12);
            SwingFontMetrics.kanaFont = new Font(decodeString(""), Font.PLAIN, 12);
            SwingFontMetrics.hangulFont = new Font(decodeString(""), Font.PLAIN, 12);
            // Returning here skips all file reading.
            return;
        }
        final String kanaFileName = decodeString("");
        final String hangulFileName = decodeString("");
        final String cjkFileName = decodeString("");
        // A missing system property becomes the text "null" through String.valueOf, so the path
        // still builds and the file open then fails.
        final String propertiesDirectory = new StringBuffer(String.valueOf(System.getProperty(decodeString("")))).append(File.separator)
                .append(decodeString("")).toString();
        final File parent = new File(propertiesDirectory);
        final File kanaFile = new File(parent, kanaFileName);
        final File hangulFile = new File(parent, hangulFileName);
        final File cjkFile = new File(parent, cjkFileName);
        final Properties kanaProperties = new Properties();
        final Properties hangulProperties = new Properties();
        final Properties cjkProperties = new Properties();
        // each properties file lists candidate font names under numbered keys
        try {
            // Keys are an embedded prefix plus an index counted from 0. The search stops at the
            // first key found and uses that name; if key 0 is absent, the default below applies.
            int n = 0;
            boolean searching = true;
            // The stream is closed after loading. A missing file throws, is caught below and
            // leaves kanaFont null.
            try (final FileInputStream in = new FileInputStream(kanaFile)) {
                kanaProperties.load(in);
            }
            while (searching) {
                final String property = (String)kanaProperties.get(new StringBuffer(decodeString("")).append(n).toString());
                if (property != null) {
                    SwingFontMetrics.kanaFont = new Font(property, Font.PLAIN, 12);
                    if (SwingFontMetrics.kanaFont != null) {
                        searching = false;
                        continue;
                    }
                    ++n;
                    continue;
                }
                searching = false;
            }
            if (SwingFontMetrics.kanaFont == null) {
                SwingFontMetrics.kanaFont = new Font(decodeString(""), Font.PLAIN, 12);
            }
        }
        catch (Exception ex) {}
        // Same numbered-key search as for kana, applied to the Hangul file.
        try {
            int n = 0;
            boolean searching = true;
            try (final FileInputStream in = new FileInputStream(hangulFile)) {
                hangulProperties.load(in);
            }
            while (searching) {
                final String property = (String)hangulProperties.get(new StringBuffer(decodeString("")).append(n).toString());
                if (property != null) {
                    SwingFontMetrics.hangulFont = new Font(property, Font.PLAIN, 12);
                    if (SwingFontMetrics.hangulFont != null) {
                        searching = false;
                        continue;
                    }
                    ++n;
                    continue;
                }
                searching = false;
            }
            if (SwingFontMetrics.hangulFont == null) {
                SwingFontMetrics.hangulFont = new Font(decodeString(""), Font.PLAIN, 12);
            }
        }
        catch (Exception ex2) {}
        // Same numbered-key search, applied to the CJK ideograph file.
        try {
            int n = 0;
            boolean searching = true;
            try (final FileInputStream in = new FileInputStream(cjkFile)) {
                cjkProperties.load(in);
            }
            while (searching) {
                final String property = (String)cjkProperties.get(new StringBuffer(decodeString("")).append(n).toString());
                if (property != null) {
                    SwingFontMetrics.cjkFont = new Font(property, Font.PLAIN, 12);
                    if (SwingFontMetrics.cjkFont != null) {
                        searching = false;
                        continue;
                    }
                    ++n;
                    continue;
                }
                searching = false;
            }
            if (SwingFontMetrics.cjkFont == null) {
                SwingFontMetrics.cjkFont = new Font(decodeString(""), Font.PLAIN, 12);
            }
        }
        catch (Exception ex3) {}
    }

    // XOR-decodes an embedded string with a repeating five-value key
    private static String decodeString(final String s) {
        final char[] charArray = s.toCharArray();
        for (int length = charArray.length, i = 0; i < length; ++i) {
            // The key index cycles with i % 5, so the sixth character reuses the first key value.
            charArray[i] ^= (char)new int[] { 37, 63, 54, 4, 30 }[i % 5];
        }
        return new String(charArray);
    }
}
