/*
 * Shows Swing prompt dialogs for browser prompt events and writes the user's answers back into the
 * event. onPromptDialog picks a builder by the event's dialog type. Each builder creates a dialog
 * through createDialog and adds a message area, an icon, an optional check box and buttons, then
 * packs it, centres it over the event source and shows it. The listener objects are handed this
 * instance, and onPromptDialog reads the answers from buttonResult, userName, password and
 * checkValue once the builder returns. The dialog, the event and the input components sit in
 * fields shared by every builder, so they describe one prompt at a time.
 */
package com.melralix.server;

import com.melralix.swing.event.PromptEvent;
import com.melralix.swing.event.PromptListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

public class PromptDialogs extends Dialog implements PromptListener {
    /**
     * Answer fields. onPromptDialog copies these into the event as soon as the show method
     * returns, so the button listeners must set them before then. If nothing sets one, the value
     * left from an earlier prompt is copied as it is.
     */
    int buttonResult;
    String userName;
    String password;
    boolean checkValue;
    /**
     * The dialog being built or shown. Each show method replaces it, along with promptEvent,
     * showCheckBox and the input components.
     */
    JDialog dialog;
    boolean showCheckBox;
    boolean showUserName;
    boolean showPassword;
    JPasswordField passwordField;
    JTextField userNameField;
    JCheckBox checkBox;
    PromptEvent promptEvent;
    final String emptyText = decodeString("");
    /**
     * These are declared final with constant initialisers, which makes them constant variables;
     * that is what lets getIconUrl use them as case labels.
     */
    final int iconIndexPlain = 0;
    final int iconIndexWarning = 1;
    final int iconIndexError = 2;
    final int iconIndexQuestion = 3;
    /**
     * Bounds on the message area's width in text columns. createMessageArea applies both, and
     * showChoiceDialog applies the upper one.
     */
    final int minColumns = 28;
    final int maxColumns = 50;

    public void onPromptDialog(PromptEvent event) {
        // Types 0 and 2 are the message and confirm dialogs, and 1 and 3 are the same dialogs with
        // a check box. Type 4 is the choice dialog. Type 5 asks for a password only, 6 for a name
        // and a password, and 7 for a name only. Any other value shows nothing and leaves the
        // event unchanged.
        switch (event.getDialogType()) {
        case 0:
            showMessageDialog(event, false);
            break;
        case 1:
            showMessageDialog(event, true);
            // Only the check value is returned; a message dialog has a single button, so there is
            // no button result to copy.
            event.setCheckValue(this.checkValue);
            break;
        case 2:
            showConfirmDialog(event, false);
            event.setButtonResult(this.buttonResult);
            break;
        case 3:
            showConfirmDialog(event, true);
            event.setButtonResult(this.buttonResult);
            event.setCheckValue(this.checkValue);
            break;
        case 4:
            showChoiceDialog(event);
            event.setButtonResult(this.buttonResult);
            event.setCheckValue(this.checkValue);
            break;
        case 5:
            showLoginDialog(event, false, true);
            // Only the fields the dialog showed are copied back. The name field is absent here, so
            // the event's user name is left alone.
            event.setPassword(this.password);
            event.setButtonResult(this.buttonResult);
            event.setCheckValue(this.checkValue);
            break;
        case 6:
            showLoginDialog(event, true, true);
            event.setUserName(this.userName);
            event.setPassword(this.password);
            event.setButtonResult(this.buttonResult);
            event.setCheckValue(this.checkValue);
            break;
        case 7:
            // Name only: the password is not copied, because passwordField is not created for this
            // type.
            showLoginDialog(event, true, false);
            event.setUserName(this.userName);
            event.setButtonResult(this.buttonResult);
            event.setCheckValue(this.checkValue);
            break;
        }
    }

    private URL getIconUrl(int iconIndex) {
        // The icon directory sits under the user's home directory, below
        // BrowserFactory.coreComponentsLocation and two further constant path segments.
        String userHome = BrowserFactory.getUserHomeDir();
        String coreLocation = userHome + File.separator + BrowserFactory.coreComponentsLocation;
        File iconDir = new File(coreLocation + File.separator + decodeString("") + File.separator + decodeString(""));
        URL iconURL = null;
        try {
            // The directory's file URL is joined with constant pieces before and after it, and
            // then with a per-icon name chosen by iconIndex. An index outside 0 to 3 appends no
            // name.
            String iconStr = decodeString("") + iconDir.toURL().toString();
            iconStr += decodeString("");
            switch(iconIndex) {
            case iconIndexPlain:
                iconStr += decodeString("");
                break;
            case iconIndexWarning:
                iconStr += decodeString("");
                break;
            case iconIndexError:
                iconStr += decodeString("");
                break;
            case iconIndexQuestion:
                iconStr += decodeString("");
                break;
            }
            iconURL = new URL(iconStr);
        } catch (Exception e) {
        }
        // This is null when building the URL threw, because the exception is swallowed. Callers
        // pass the result straight to ImageIcon with no check.
        return iconURL;
    }

    private void showMessageDialog(PromptEvent event, boolean checkEnabled) {
        // createDialog and centreDialog both take the event source as the owner, and centreDialog
        // casts it to Container, so the source must be a Container.
        this.dialog = createDialog((Component)event.getSource());
        JTextArea messageArea = createMessageArea(this.dialog, event.getDialogText());
        this.promptEvent = event;
        this.showCheckBox = checkEnabled;
        // The check box is created only when requested. Otherwise this.checkBox still refers to
        // whatever an earlier dialog created.
        if (this.showCheckBox) {
            this.checkBox = new JCheckBox(event.getCheckText());
            this.checkBox.setSelected(event.getCheckValue());
            this.checkBox.setFont(new Font(decodeString(""), Font.PLAIN, 12));
        }
        JLabel label = new JLabel();
        JPanel iconPanel = new JPanel();
        // Message dialogs use the warning icon; every other builder uses the question icon.
        label.setIcon(new ImageIcon(getIconUrl(iconIndexWarning)));
        label.setHorizontalAlignment(SwingConstants.CENTER);
        iconPanel.add(label);
        iconPanel.setPreferredSize(new Dimension(50, 50));
        JButton okButton = new JButton(decodeString(""));
        okButton.setMinimumSize(new Dimension(80, 25));
        okButton.setPreferredSize(new Dimension(80, 25));
        okButton.addActionListener(new AlertOkListener(this));
        JPanel btnPanel = new JPanel();
        JPanel textPanel = new JPanel(new BorderLayout(10, 10));
        JPanel paddingPanel1 = new JPanel();
        paddingPanel1.setMinimumSize(new Dimension(5, 5));
        JPanel paddingPanel2 = new JPanel();
        paddingPanel2.setMinimumSize(new Dimension(5, 5));
        btnPanel.setMinimumSize(new Dimension(100, 45));
        btnPanel.setPreferredSize(new Dimension(100, 45));
        btnPanel.add(okButton);
        // createMessageArea already added the message area to the content pane. Adding it here
        // moves it, because an AWT component has only one parent.
        textPanel.add(messageArea, decodeString(""));
        if (this.showCheckBox) {
            textPanel.add(this.checkBox, decodeString(""));
        }
        Container contentPane = this.dialog.getContentPane();
        contentPane.setLayout(new BorderLayout(10, 10));
        contentPane.add(paddingPanel1, decodeString(""));
        contentPane.add(paddingPanel2, decodeString(""));
        contentPane.add(iconPanel, decodeString(""));
        contentPane.add(btnPanel, decodeString(""));
        contentPane.add(textPanel, decodeString(""));
        this.dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.dialog.setTitle(event.getDialogTitle());
        this.dialog.setResizable(false);
        // pack must run before centreDialog, so the dialog's final size is known when it is
        // positioned.
        this.dialog.pack();
        centreDialog((Container)event.getSource(), this.dialog);
        okButton.requestFocus();
        this.dialog.setVisible(true);
    }

    private void showConfirmDialog(PromptEvent event, boolean checkEnabled) {
        this.dialog = createDialog((Component)event.getSource());
        JTextArea messageArea = createMessageArea(this.dialog, event.getDialogText());
        this.showCheckBox = checkEnabled;
        this.promptEvent = event;
        if (this.showCheckBox) {
            this.checkBox = new JCheckBox(event.getCheckText());
            this.checkBox.setSelected(event.getCheckValue());
            this.checkBox.setFont(new Font(decodeString(""), Font.PLAIN, 12));
        }
        JLabel iconLabel = new JLabel();
        JPanel iconPanel = new JPanel();
        iconLabel.setIcon(new ImageIcon(getIconUrl(iconIndexQuestion)));
        iconLabel.setHorizontalAlignment(SwingConstants.CENTER);
        iconPanel.add(iconLabel);
        iconPanel.setPreferredSize(new Dimension(50, 50));
        JButton okButton = new JButton(decodeString(""));
        JButton cancelButton = new JButton(decodeString(""));
        okButton.addActionListener(new ConfirmOkListener(this));
        cancelButton.addActionListener(new ConfirmCancelListener(this));
        JPanel btnPanel = new JPanel();
        JPanel textPanel = new JPanel(new BorderLayout(10, 10));
        JPanel paddingPanel1 = new JPanel();
        paddingPanel1.setMinimumSize(new Dimension(10, 10));
        JPanel paddingPanel2 = new JPanel();
        paddingPanel2.setMinimumSize(new Dimension(10, 10));
        btnPanel.add(okButton);
        btnPanel.add(cancelButton);
        btnPanel.setMinimumSize(new Dimension(100, 45));
        btnPanel.setPreferredSize(new Dimension(100, 45));
        textPanel.add(messageArea, decodeString(""));
        if (this.showCheckBox) {
            textPanel.add(this.checkBox, decodeString(""));
        }
        Container contentPane = this.dialog.getContentPane();
        contentPane.setLayout(new BorderLayout(10, 10));
        contentPane.add(paddingPanel1, decodeString(""));
        contentPane.add(paddingPanel2, decodeString(""));
        contentPane.add(iconPanel, decodeString(""));
        contentPane.add(btnPanel, decodeString(""));
        contentPane.add(textPanel, decodeString(""));
        this.dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.dialog.setTitle(event.getDialogTitle());
        this.dialog.setResizable(false);
        this.dialog.pack();
        centreDialog((Container)event.getSource(), this.dialog);
        // equalizeButtonSizes reads getWidth, which is zero until pack has laid the buttons out,
        // so the call must come after pack.
        equalizeButtonSizes(okButton, cancelButton);
        okButton.requestFocus();
        this.dialog.setVisible(true);
    }

    private void showChoiceDialog(PromptEvent event) {
        this.dialog = createDialog((Component)event.getSource());
        JTextArea messageArea = createMessageArea(this.dialog, event.getDialogText());
        this.promptEvent = event;
        // Unlike the other builders, this one always creates the check box, and the box starts
        // unselected because the event's check value is not applied. It is only shown when the
        // check text is non-empty.
        this.checkBox = new JCheckBox(event.getCheckText());
        this.checkBox.setFont(new Font(decodeString(""), Font.PLAIN, 12));
        JLabel label = new JLabel();
        JPanel iconPanel = new JPanel();
        label.setIcon(new ImageIcon(getIconUrl(iconIndexQuestion)));
        label.setHorizontalAlignment(SwingConstants.CENTER);
        iconPanel.add(label);
        iconPanel.setPreferredSize(new Dimension(50, 50));
        JButton button0 = new JButton();
        JButton button1 = new JButton();
        JButton button2 = new JButton();
        JPanel btnPanel = new JPanel();
        btnPanel.setMinimumSize(new Dimension(100, 45));
        btnPanel.setPreferredSize(new Dimension(100, 45));
        // A button whose title equals the empty string is never wired or added. Its placeholder
        // JButton keeps a zero size, so it adds nothing to the width and height sums below.
        if (event.getButton0Title().compareTo("") != 0) {
            button0 = new JButton();
            setButtonText(button0, event.getButton0Title());
            button0.addActionListener(new ChoiceButton0Listener(this));
            btnPanel.add(button0);
        }
        if (event.getButton1Title().compareTo("") != 0) {
            button1 = new JButton();
            setButtonText(button1, event.getButton1Title());
            button1.addActionListener(new ChoiceButton1Listener(this));
            btnPanel.add(button1);
        }
        if (event.getButton2Title().compareTo("") != 0) {
            button2 = new JButton();
            setButtonText(button2, event.getButton2Title());
            button2.addActionListener(new ChoiceButton2Listener(this));
            btnPanel.add(button2);
        }
        JPanel textPanel = new JPanel(new BorderLayout(0, 10));
        textPanel.add(messageArea, decodeString(""));
        if (event.getCheckText().length() > 0) {
            textPanel.add(this.checkBox, decodeString(""));
        }
        JPanel paddingPanel = new JPanel();
        paddingPanel.setMinimumSize(new Dimension(5, 5));
        Container contentPane = this.dialog.getContentPane();
        contentPane.setLayout(new BorderLayout(10, 10));
        contentPane.add(paddingPanel, decodeString(""));
        contentPane.add(iconPanel, decodeString(""));
        contentPane.add(btnPanel, decodeString(""));
        contentPane.add(textPanel, decodeString(""));
        this.dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.dialog.setTitle(event.getDialogTitle());
        this.dialog.setResizable(false);
        this.dialog.pack();
        // These sizes come from the first pack. Example: two visible buttons of widths 90 and 120,
        // with the third one hidden, give totalWidth 210 and btnMaxWidth 120.
        int button0Width = button0.getWidth();
        int btnMaxWidth = button0.getWidth();
        int totalWidth = button0Width + button1.getWidth();
        if (btnMaxWidth < button1.getWidth()) {
            btnMaxWidth = button1.getWidth();
        }
        totalWidth += button2.getWidth();
        if (btnMaxWidth < button2.getWidth()) {
            btnMaxWidth = button2.getWidth();
        }
        int btnHeight = button0.getHeight();
        if (btnHeight < button1.getHeight()) {
            btnHeight = button1.getHeight();
        }
        if (btnHeight < button2.getHeight()) {
            btnHeight = button2.getHeight();
        }
        // Widen the message area so it roughly spans the button row
        int newColumns = totalWidth / 7 - 3;
        // With totalWidth 210, newColumns is 210 / 7 - 3 = 27. That is below the minimum of 28
        // already set, so the area keeps its width. With 420 it is 57, which is clamped to 50. The
        // area is only ever widened here, never narrowed.
        if (newColumns > maxColumns) {
            newColumns = maxColumns;
        }
        if (newColumns > messageArea.getColumns()) {
            messageArea.setColumns(newColumns);
        }
        button0.requestFocus();
        // A second pack applies the new column count before the final button sizes are set.
        this.dialog.pack();
        // Every button gets the widest width and the tallest height. setSize resizes them at once,
        // and the preferred size keeps that size if the dialog is laid out again.
        Dimension btnSize = new Dimension(btnMaxWidth, btnHeight);
        button0.setPreferredSize(btnSize);
        button1.setPreferredSize(btnSize);
        button2.setPreferredSize(btnSize);
        button0.setSize(btnSize);
        button1.setSize(btnSize);
        button2.setSize(btnSize);
        centreDialog((Container)event.getSource(), this.dialog);
        this.dialog.setVisible(true);
    }

    private void showLoginDialog(PromptEvent event, boolean withUserName, boolean withPassword) {
        this.dialog = createDialog((Component)event.getSource());
        Font subFont = new Font(decodeString(""), Font.PLAIN, 12);
        JButton okButton = new JButton(decodeString(""));
        JButton cancelButton = new JButton(decodeString(""));
        JLabel iconLabel = new JLabel();
        JLabel userNameLabel = new JLabel();
        JLabel passwordLabel = new JLabel();
        JPanel textPanel = new JPanel();
        JPanel iconPanel = new JPanel();
        JPanel editPanel = new JPanel();
        JPanel selectPanel = new JPanel();
        JPanel btnPanel = new JPanel();
        JPanel textAreaPanel = new JPanel();
        JTextArea textArea = createMessageArea(this.dialog, event.getDialogText());
        this.promptEvent = event;
        // withUserName and withPassword choose the fields. The row labels appear only when both
        // fields are shown, so a single field stands alone under the message.
        this.showUserName = withUserName;
        this.showPassword = withPassword;
        // The check box is shown whenever the event carries non-empty check text, whatever the
        // login type.
        this.showCheckBox = this.promptEvent.getCheckText().compareTo("") != 0;
        if (this.showCheckBox) {
            this.checkBox = new JCheckBox(this.promptEvent.getCheckText());
            this.checkBox.setSelected(event.getCheckValue());
            this.checkBox.setFont(subFont);
        }
        this.dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.dialog.setResizable(false);
        this.dialog.setTitle(event.getDialogTitle());
        this.dialog.setSize(500, 210);
        btnPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
        btnPanel.add(okButton);
        btnPanel.add(cancelButton);
        btnPanel.setMinimumSize(new Dimension(100, 45));
        btnPanel.setPreferredSize(new Dimension(100, 45));
        iconLabel.setIcon(new ImageIcon(getIconUrl(iconIndexQuestion)));
        iconLabel.setHorizontalAlignment(SwingConstants.CENTER);
        iconPanel.add(iconLabel);
        iconPanel.setPreferredSize(new Dimension(50, 50));
        editPanel.setLayout(new GridBagLayout());
        textPanel.setLayout(new GridBagLayout());
        textPanel.setMinimumSize(new Dimension(406, 133));
        textArea.setText(event.getDialogText());
        // textPanel is a single-column grid. The message takes the first row, then the name label
        // goes in row 1, the name field in 2, the password label in 3, the password field in 4 and
        // the check box in 5. Rows with no component take no height.
        GridBagConstraints textGBC = new GridBagConstraints();
        textGBC.anchor = GridBagConstraints.WEST;
        textGBC.insets = new Insets(3, 3, 3, 3);
        textPanel.add(textArea, textGBC);
        okButton.addActionListener(new LoginOkListener(this));
        cancelButton.addActionListener(new LoginCancelListener(this));
        if (this.showUserName) {
            this.userNameField = new JTextField();
            // The name field is prefilled from the event, while the password field always starts
            // empty.
            this.userNameField.setText(this.promptEvent.getUserName());
            this.userNameField.setPreferredSize(new Dimension(400, 19));
            // Pressing Enter in a text field fires its action listener, so Enter in either field
            // reaches this class's listeners.
            this.userNameField.addActionListener(new UserNameFieldListener(this));
            GridBagConstraints editGBC = new GridBagConstraints();
            editGBC.gridx = 0;
            editGBC.gridy = 2;
            editGBC.fill = GridBagConstraints.HORIZONTAL;
            editGBC.anchor = GridBagConstraints.WEST;
            editGBC.insets = new Insets(3, 3, 3, 3);
            textPanel.add(this.userNameField, editGBC);
            if (this.showPassword) {
                userNameLabel.setText(decodeString(""));
                userNameLabel.setFont(subFont);
                GridBagConstraints userNameLabelGBC = new GridBagConstraints();
                userNameLabelGBC.gridx = 0;
                userNameLabelGBC.gridy = 1;
                userNameLabelGBC.anchor = GridBagConstraints.WEST;
                // The larger top inset separates a label from the row above it.
                userNameLabelGBC.insets = new Insets(8, 3, 3, 3);
                textPanel.add(userNameLabel, userNameLabelGBC);
            }
        }
        if (this.showPassword) {
            if (this.showUserName) {
                passwordLabel.setText(decodeString(""));
                passwordLabel.setFont(subFont);
                GridBagConstraints passGBC = new GridBagConstraints();
                passGBC.gridx = 0;
                passGBC.gridy = 3;
                passGBC.anchor = GridBagConstraints.WEST;
                passGBC.insets = new Insets(8, 3, 3, 3);
                textPanel.add(passwordLabel, passGBC);
            }
            this.passwordField = new JPasswordField();
            this.passwordField.setPreferredSize(new Dimension(400, 19));
            this.passwordField.addActionListener(new PasswordFieldListener(this));
            GridBagConstraints passFieldGBC = new GridBagConstraints();
            passFieldGBC.gridx = 0;
            passFieldGBC.gridy = 4;
            passFieldGBC.fill = GridBagConstraints.HORIZONTAL;
            passFieldGBC.anchor = GridBagConstraints.WEST;
            passFieldGBC.insets = new Insets(3, 3, 3, 3);
            textPanel.add(this.passwordField, passFieldGBC);
        }
        if (this.showCheckBox) {
            GridBagConstraints checkBoxGBC = new GridBagConstraints();
            checkBoxGBC.gridx = 0;
            checkBoxGBC.gridy = 5;
            checkBoxGBC.anchor = GridBagConstraints.WEST;
            checkBoxGBC.insets = new Insets(8, 3, 3, 3);
            textPanel.add(this.checkBox, checkBoxGBC);
        }
        GridBagConstraints textPanelGBC = new GridBagConstraints();
        textPanelGBC.anchor = GridBagConstraints.NORTHWEST;
        // GridBagLayout centres its content by default, so the NORTHWEST anchor keeps the grid at
        // the top left when editPanel is larger.
        editPanel.add(textPanel, textPanelGBC);
        Container contentPane = this.dialog.getContentPane();
        // No layout is set here, so the content pane keeps JDialog's default BorderLayout, and the
        // constraint strings place each panel.
        contentPane.add(editPanel, decodeString(""));
        contentPane.add(textAreaPanel, decodeString(""));
        contentPane.add(selectPanel, decodeString(""));
        contentPane.add(btnPanel, decodeString(""));
        contentPane.add(iconPanel, decodeString(""));
        this.dialog.pack();
        // Both buttons take the size of the wider one, which is only known after pack.
        equalizeButtonSizes(okButton, cancelButton);
        centreDialog((Container)event.getSource(), this.dialog);
        this.dialog.setVisible(true);
    }

    /**
     * Copies the wider button's full size, height included, to both buttons; on a tie b1's size is
     * used. Example: b0 at 70x25 and b1 at 90x23 both become 90x23. The widths come from the
     * current layout, so the buttons must already be laid out.
     */
    private void equalizeButtonSizes(JButton b0, JButton b1) {
        Dimension btnSize = new Dimension();
        if (b0.getWidth() <= b1.getWidth()) {
            btnSize.setSize(b1.getWidth(), b1.getHeight());
        } else {
            btnSize.setSize(b0.getWidth(), b0.getHeight());
        }
        b0.setPreferredSize(btnSize);
        b1.setPreferredSize(btnSize);
        b0.setSize(btnSize);
        b1.setSize(btnSize);
    }

    // Removes the '&' mnemonic marker from the title and makes the character it marks the button's mnemonic
    private void setButtonText(JButton button, String title) {
        String newTitle = title;
        // Only the first '&' is handled. Example: "Sa&ve" gives pos 2, the text "Save" and the
        // mnemonic 'v' underlined at index 2. Without an '&', pos stays -1, which
        // setDisplayedMnemonicIndex takes as no underline. A title ending in '&' leaves no
        // character at pos, so charAt throws.
        int pos = title.indexOf('&');
        if (pos != -1) {
            String temp = title.substring(0, pos);
            newTitle = temp + title.substring(pos + 1);
            button.setMnemonic(newTitle.charAt(pos));
        }
        button.setText(newTitle);
        button.setDisplayedMnemonicIndex(pos);
    }

    private JTextArea createMessageArea(JDialog dialog, String message) {
        JTextArea messageArea = new JTextArea(message);
        messageArea.setFont(new Font(decodeString(""), Font.PLAIN, 12));
        messageArea.setWrapStyleWord(true);
        messageArea.setLineWrap(true);
        messageArea.setEditable(false);
        // Because it is neither focusable nor opaque, the area behaves like a label: Tab skips it
        // and the dialog background shows through.
        messageArea.setFocusable(false);
        messageArea.setOpaque(false);
        // The width grows by about one column per two characters, plus three, and is clamped to 28
        // to 50. Example: 20 characters give 13, which is raised to 28; 60 give 33; 200 give 103,
        // which is cut to 50.
        int columns = message.length() / 2 + 3;
        if (columns < minColumns) {
            columns = minColumns;
        }
        if (columns > maxColumns) {
            columns = maxColumns;
        }
        messageArea.setColumns(columns);
        // The area is added to the dialog and packed so that it has a laid-out size. Callers then
        // move it into their own panels.
        dialog.getContentPane().add(messageArea);
        dialog.pack();
        return messageArea;
    }

    // Undoes the XOR obfuscation of string constants using a repeating five-value key
    private static String decodeString(String thisOne) {
        // Each character is XORed with one of five values chosen by its index modulo 5. The output
        // therefore has the input's length, and running the method on its own output gives back
        // the input.
        char[] charArray = thisOne.toCharArray();
        int length = charArray.length;
        for (int index = 0; index < length; index++) {
            int cnt = index;
            char chr = charArray[index];
            switch(cnt % 5) {
            case 3:
                charArray[cnt] = (char)(chr ^ 27);
                break;
            case 2:
                charArray[cnt] = (char)(chr ^ 94);
                break;
            case 1:
                charArray[cnt] = (char)(chr ^ 63);
                break;
            case 0:
                charArray[cnt] = (char)(chr ^ 6);
                break;
            default:
                charArray[cnt] = (char)(chr ^ 36);
            }
        }
        return new String(charArray);
    }
}
