/*
 * Shows a modal prompt about a certificate for a given URL, listing the site name, the certificate
 * subject and the URL's origin, with follow-up dialogs for validity notes and the full certificate
 * text. The constructor stores the certificate and resolves a file URL for the icons;
 * launchAppletCertificateDialog then builds and shows the main dialog, handing this instance to
 * the listener objects it creates. Package-level static helpers expose the dialogs, the selection
 * flag and the follow-up dialogs to other code in the package, and getButtonSelection reports the
 * stored flag once the modal dialog has returned.
 */
package com.melralix.server;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.net.URL;
import java.security.cert.X509Certificate;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

public class AppletCertificateDialog extends Dialog {

    private JDialog certificateDialog;
    private JDialog detailsDialog;
    /**
     * Starts false and changes only through setButtonSelected.
     */
    private boolean buttonSelected;
    private X509Certificate certificate;
    /**
     * Prefix for icon URLs, built in initBaseUrl.
     */
    private String baseUrl;
    private String siteName;
    private URL url;

    public AppletCertificateDialog(X509Certificate cert, URL url,
            String siteName) {
        certificate = cert;
        buttonSelected = false;
        this.url = url;
        this.siteName = siteName;
        initBaseUrl();
    }

    /* Getters/Setters */
    public boolean getButtonSelection() {
        return buttonSelected;
    }


    /**
     *  Find the url for the icons used in this dialog.
     *
     */
    private void initBaseUrl() {
        // The folder is the user's home directory, then BrowserFactory.coreComponentsLocation,
        // then two decoded segments, joined with the platform separator.
        File home = new File(BrowserFactory.getUserHomeDir()
                + File.separator + BrowserFactory.coreComponentsLocation
                + File.separator + decodeString("")
                + File.separator + decodeString(""));
        baseUrl = "";
        try {
            // An exception from toURL skips this assignment, so baseUrl keeps the value set just
            // above.
            baseUrl = decodeString("") + home.toURL().toString() + decodeString("");
        } catch (Exception ex) {
        }
    }


    /**
     * Because the dialog is made modal before setVisible, this call does not return until the
     * dialog is closed or hidden, so a caller can read getButtonSelection right after it.
     */
    public void launchAppletCertificateDialog(Component parentComponent) {
        JPanel mainPanel = new JPanel(new BorderLayout());
        // holds the headings
        JPanel infoBorderPanel = new JPanel(new GridBagLayout());
        // holds the values
        JPanel infoBorderPanel2 = new JPanel(new GridBagLayout());

        // holds the accept and reject buttons
        JPanel rejectPanel = new JPanel();
        JPanel bottomPanel = new JPanel();

        JPanel titlePanel = new JPanel(new GridBagLayout());
        JPanel infoMainPanel = new JPanel(new BorderLayout());

        JLabel iconLabel = new JLabel();
        JLabel title1 = new JLabel();
        JLabel title2 = new JLabel();
        JLabel siteLabel = new JLabel();
        JLabel nameLabel = new JLabel();
        JLabel originLabel = new JLabel();
        JLabel siteValue = new JLabel();
        JLabel nameValue = new JLabel();
        JLabel originValue = new JLabel();

        JButton viewCert = new JButton();
        JButton acceptButton = new JButton(decodeString(""));
        JButton rejectButton = new JButton(decodeString(""));
        JTextArea acceptDesc = new JTextArea();

        // createDialog and centreDialog come from the Dialog superclass; the 700x500 size is
        // replaced by pack at the end, which sizes the dialog to its contents.
        certificateDialog = createDialog(parentComponent);        
        certificateDialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        certificateDialog.setTitle(decodeString(""));
        certificateDialog.setSize(700, 500);
        certificateDialog.setResizable(false);
        certificateDialog.setModal(true);
        // The cast throws ClassCastException if parentComponent is not a Container.
        centreDialog((Container) parentComponent, certificateDialog);

        // top panel
        mainPanel.setBackground(Color.white);
        mainPanel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.gray));

        URL jurl = null;
        try {
            jurl = new URL(baseUrl + decodeString(""));
        } catch (Exception exc) {
        }

        iconLabel.setIcon(new ImageIcon(jurl));
        JPanel iconPanel = new JPanel(new BorderLayout());
        JPanel fillPanel = new JPanel();   

        iconPanel.add(iconLabel, decodeString(""));
        iconPanel.setBackground(Color.white);
        fillPanel.setBackground(Color.white);
        iconPanel.add(fillPanel, decodeString(""));

        // text labels
        title1.setFont(new java.awt.Font(decodeString(""), 
                java.awt.Font.BOLD, 14));
        title1.setText(decodeString(""));
        
        title2.setFont(new java.awt.Font(decodeString(""), 
                java.awt.Font.BOLD, 14));
        title2.setText(decodeString(""));
        
       
        // add stuff to the panels 
        certificateDialog.getContentPane().setLayout(new BorderLayout());
        mainPanel.add(iconPanel, decodeString(""));
        titlePanel.setBackground(Color.white);

        // stack the labels vertically.
        GridBagConstraints gc = new GridBagConstraints();
        // Only gridy changes between the two adds; GridBagLayout copies the constraints on each
        // add, so one reused object stacks title1 above title2 in column 0.
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.gridx = 0;
        gc.gridy = 0;
        titlePanel.add(title1, gc);
        gc.gridy = 1;
        titlePanel.add(title2, gc);

        mainPanel.add(titlePanel, decodeString(""));
        JPanel borderPanel = new JPanel();
        JPanel borderPanel2=new JPanel();
        JPanel borderPanel3=new JPanel();
        borderPanel.setBackground(Color.white);
        borderPanel2.setBackground(Color.white);
        borderPanel3.setBackground(Color.white);
        mainPanel.add(borderPanel, decodeString(""));
        mainPanel.add(borderPanel2, decodeString(""));
        mainPanel.add(borderPanel3, decodeString(""));
        certificateDialog.getContentPane().add(mainPanel, decodeString(""));
        

        // fonts for the headings
        siteLabel.setFont(new java.awt.Font(decodeString(""), Font.BOLD, 11));
        nameLabel.setFont(new java.awt.Font(decodeString(""), Font.BOLD, 11));
        originLabel.setFont(new java.awt.Font(decodeString(""), Font.BOLD, 11));

        // text for the headings
        siteLabel.setText(decodeString(""));
        nameLabel.setText(decodeString(""));
        originLabel.setText(decodeString(""));

        // fonts and text for the values
        siteValue.setFont(new java.awt.Font(decodeString(""), Font.PLAIN, 11));
        nameValue.setFont(new java.awt.Font(decodeString(""), Font.PLAIN, 11));
        originValue.setFont(new java.awt.Font(decodeString(""), Font.PLAIN, 11));
        siteValue.setText(siteName);
        nameValue.setText(getSubjectName(certificate));
        // Only protocol and host appear, joined by a decoded separator, so the URL's port and path
        // are not shown.
        originValue.setText(url.getProtocol() + decodeString("") + url.getHost());
        
        // headings onto infoBorderPanel, values onto infoBorderPanel2, one row each
        GridBagConstraints infoGc = new GridBagConstraints();
        infoGc.fill = GridBagConstraints.HORIZONTAL;
        infoGc.gridx = 0;
        infoGc.gridy = 0;
        infoGc.ipadx = 10;
        infoGc.ipady = 10;
        infoGc.anchor = GridBagConstraints.LINE_START;
        infoBorderPanel.add(siteLabel, infoGc);
        infoBorderPanel2.add(siteValue, infoGc);
        infoGc.gridy = 1;
        infoBorderPanel.add(nameLabel, infoGc);
        infoBorderPanel2.add(nameValue, infoGc);
        infoGc.gridy = 2;
        infoBorderPanel.add(originLabel, infoGc);
        infoBorderPanel2.add(originValue, infoGc);
        
        acceptButton.setPreferredSize(new java.awt.Dimension(75, 25));
        acceptButton.addActionListener(new AcceptActionListener(this));

        rejectButton.setPreferredSize(new java.awt.Dimension(75, 25));
        rejectButton.addActionListener(new RejectActionListener(this));

        // Reject is added before accept, so in this trailing-aligned row it sits to the left of
        // accept.
        rejectPanel.setLayout(new FlowLayout(FlowLayout.TRAILING));
        rejectPanel.add(rejectButton);
        rejectPanel.add(acceptButton);
        
        // add the info and button panels to their parent panels
        JPanel mainInfoPan = new JPanel(new BorderLayout(10, 10));
        JPanel mainInfoPan2 = new JPanel(new BorderLayout());
        
        mainInfoPan2.add(infoBorderPanel2, decodeString(""));
        infoMainPanel.add(infoBorderPanel, decodeString(""));   
        infoMainPanel.add(mainInfoPan2, decodeString(""));   
        mainInfoPan.add(rejectPanel, decodeString(""));   
        mainInfoPan.add(infoMainPanel, decodeString(""));   
        mainInfoPan.add(new JPanel(new BorderLayout(20, 10)), decodeString(""));   

        certificateDialog.getContentPane().add(mainInfoPan, decodeString(""));

        // bottom panel 
        bottomPanel.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.gray));

        // view certificate button
        viewCert.setForeground(Color.blue);
        viewCert.setFont(new java.awt.Font(decodeString(""), Font.PLAIN, 11));
        viewCert.setText(decodeString(""));
        viewCert.setBorderPainted(false);
        viewCert.setContentAreaFilled(false);
        // Styled like a link, with no border or filled background; its listener receives this
        // instance.
        viewCert.addActionListener(new ViewCertificateListener(this));

        // description text, not editable, multiline
        acceptDesc.setOpaque(false);
        acceptDesc.setEditable(false);
        acceptDesc.setFont(new java.awt.Font(decodeString(""), Font.PLAIN, 10));
        acceptDesc.setLineWrap(true);
        acceptDesc.setPreferredSize(new java.awt.Dimension(300, 50));
        acceptDesc.setText(decodeString(""));
        acceptDesc.setWrapStyleWord(true);

        // add the panels etc to the main panel
        bottomPanel.add(acceptDesc);
        bottomPanel.add(viewCert);
        certificateDialog.getContentPane().add(bottomPanel, decodeString("")); 
        // pack runs after every part is added so the final size follows their preferred sizes.
        certificateDialog.pack();
        certificateDialog.setVisible(true);
    }

    

    /**
     *  Return a field of the certificate's subject, for displaying in the
     *  info dialog.
     *
     *  @param cert
     *  @return the field value, or null if not found
     */
    private String getSubjectName(X509Certificate cert) {
        // The subject DN text is searched for a first decoded key; a second key is tried only when
        // that gives null and branchFlag is false.
        String subjectDN = cert.getSubjectDN().getName();
        String name = extractField(subjectDN, decodeString(""));
        if (!MozillaBrowserCanvas.branchFlag && name == null) {
            name = extractField(subjectDN, decodeString(""));
        }
        return name;
    }


    /**
     *  Return the required field from the text provided.
     *
     *  @param desc
     *  @param key
     *  @return the field value, or null if the key is not found
     */
    private String extractField(String desc, String key) {
        boolean flag = MozillaBrowserCanvas.branchFlag;
        if (!flag && desc == null) {
            return null;
        }
        int idx = desc.indexOf(key);
        int idxf;
        if (flag) {
            idxf = idx;
        } else {
            if (idx < 0) {
                return null;
            }
            // indexOf finds the first occurrence of key and the value starts right after it. For
            // desc K="a,b",L=c and key K=, idx moves to 2, sees the quote, steps to 3 and stops at
            // the closing quote at 6, giving a,b with its comma kept; for key L= the value starts
            // at 10 and, with no later comma, runs to the end, giving c.
            idx += key.length();
            // quoted values end at the closing quote, others at the next comma
            if (desc.charAt(idx) == '\"') {
                idx++;
                idxf = desc.indexOf('\"', idx);
            } else {
                idxf = desc.indexOf(',', idx);
            }
        }
        String result;
        // A negative idxf means no closing quote or comma was found, so the value runs to the end
        // of desc.
        if (idxf < 0) {
            result = desc.substring(idx);
        } else {
            result = desc.substring(idx, idxf);
        }

        return result;
    }


    /**
     *  Show the second dialog; a further message is added when the
     *  certificate is not currently valid.
     */
    private void showValidationDialog() {
        JButton acceptButton = new JButton(decodeString(""));
        JButton detailsButton = new JButton(decodeString(""));
        JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING, 10, 10));
        JPanel textPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING, 10, 10));
        
        JPanel dialogPanel = new JPanel(new BorderLayout());
        JPanel outerPanel = new JPanel(new BorderLayout(10, 10));
        JPanel contentPanel = new JPanel(new BorderLayout());
        JPanel jPanel1 = new JPanel();
        JPanel jPanel2 = new JPanel();
        JTextArea inPanel = new JTextArea();
        JTextArea returnPanel=new JTextArea();
        JLabel iconLabel = new JLabel();

        // certificateDialog is the owner and centring reference here, so this dialog follows
        // launchAppletCertificateDialog.
        detailsDialog = createDialog(certificateDialog);        
        detailsDialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        detailsDialog.setTitle(decodeString(""));
        detailsDialog.setResizable(false);
        detailsDialog.getContentPane().setLayout(new BorderLayout());
        detailsDialog.setSize(400, 300);

        centreDialog(certificateDialog, detailsDialog);
        // The continue button's listener and the details link's listener both receive this
        // instance.
        acceptButton.addActionListener(new ContinueActionListener(this));

        detailsButton.setForeground(Color.blue);
        detailsButton.setBorderPainted(false);
        detailsButton.setContentAreaFilled(false);
        detailsButton.setFont(new java.awt.Font(decodeString(""), Font.PLAIN, 11));
        detailsButton.addActionListener(new ShowDetailsListener(this));

        URL jurl = null;
        try {
            jurl = new URL(baseUrl + decodeString("")); 
        } catch (Exception exc) {
        }

        
        iconLabel.setIcon(new ImageIcon(jurl));
        
        JPanel headPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.fill = GridBagConstraints.HORIZONTAL;
        // Rows start at 0 and each added area moves gridy down one, so the areas stack in one
        // column with 10 pixels of internal padding.
        gc.anchor = GridBagConstraints.PAGE_START;
        gc.gridx = 0;
        gc.gridy = 0;
        gc.ipadx = 10;
        gc.ipady = 10;

        headPanel.add(createInfoArea(decodeString("")), gc);
        gc.gridy++;
        headPanel.add(createInfoArea(decodeString("")), gc);

        try {
            // checkValidity tests against the current time and throws when the certificate is
            // expired or not yet valid; any exception adds a third area in the next row, so a
            // valid certificate shows two areas and an invalid one three.
            certificate.checkValidity();
        } catch (Exception exc) {
            gc.gridy++;
            // if the cert is not currently valid add a message to dialog.
            headPanel.add(createInfoArea(decodeString("")), gc);
        }
        
        JPanel westPanel = new JPanel();
        westPanel.add(headPanel);
        // The icon panel and the west panel with the stacked text go into outerPanel; the details
        // link row and outerPanel then go into dialogPanel, while the continue button gets its own
        // row on the content pane.
        contentPanel.add(iconLabel, decodeString(""));
        outerPanel.add(contentPanel, decodeString(""));
        outerPanel.add(westPanel, decodeString(""));

        bottomPanel.add(acceptButton);
        textPanel.add(detailsButton);
        
        dialogPanel.add(textPanel, decodeString(""));
        dialogPanel.add(outerPanel, decodeString(""));

        jPanel1.setSize(10, 10);
        jPanel2.setSize(10, 10);

        dialogPanel.add(jPanel1, decodeString(""));
        dialogPanel.add(jPanel2, decodeString(""));

        detailsDialog.getContentPane().add(bottomPanel, decodeString(""));
        detailsDialog.getContentPane().add(dialogPanel, decodeString(""));

        // pack replaces the 400x300 size set earlier with one fitted to the contents.
        detailsDialog.pack();
        detailsDialog.setVisible(true);
    }


    /**
     *  Return a read-only, wrapping JTextArea holding the given text.
     *
     *  @param text
     *  @return the text area
     */
    private JTextArea createInfoArea(String text) {
        JTextArea info = new JTextArea();
        // The background is a colour looked up in the look-and-feel defaults under a decoded key;
        // the preferred size is fixed at 310x30 whatever the text length, with words wrapped
        // inside that width.
        info.setBackground(UIManager.getDefaults().getColor(decodeString("")));
        info.setPreferredSize(new java.awt.Dimension(310, 30));
        info.setEditable(false);
        info.setFont(new java.awt.Font(decodeString(""), Font.PLAIN, 11));
        info.setLineWrap(true);
        info.setText(text);
        info.setWrapStyleWord(true);
        
        return info;
    }


    /**
     *  Show the dialog with the certificate information in it.
     *
     *  @param parent
     */
    private void showCertificateDetails(java.awt.Dialog parent) {
        // Sized 500x500 and centred on parent; it is never packed, so that size stays.
        JDialog jDialog = createDialog(parent);
        
        jDialog.setTitle(decodeString(""));
        jDialog.setSize(500, 500);
        
        centreDialog(parent, jDialog);
        JTextArea certArea = new JTextArea();
        certArea.setEditable(false);
        // The certificate's toString text is shown read-only inside the scroll pane added below.
        certArea.setText(certificate.toString());
        
        JScrollPane pane = new JScrollPane(certArea);
        jDialog.getContentPane().add(pane, decodeString(""));
        
        jDialog.setVisible(true);
    }


    /**
     * Package-level static helpers take the instance explicitly, letting other classes in this
     * package read the dialogs, set the flag and open the follow-up dialogs without touching the
     * private members.
     */
    static JDialog getCertificateDialog(AppletCertificateDialog dialog) {
        return dialog.certificateDialog;
    }

    /**
     * Sets the value later returned by getButtonSelection.
     */
    static void setButtonSelected(AppletCertificateDialog dialog, boolean buttonSelected) {
        dialog.buttonSelected = buttonSelected;
    }

    /**
     * Needs certificateDialog to exist already, since showValidationDialog uses it as owner.
     */
    static void triggerValidationDialog(AppletCertificateDialog dialog) {
        dialog.showValidationDialog();
    }

    static JDialog getDetailsDialog(AppletCertificateDialog dialog) {
        return dialog.detailsDialog;
    }

    /**
     * parent becomes the owner and centring reference of the certificate text dialog.
     */
    static void invokeShowCertificateDetails(AppletCertificateDialog dialog, java.awt.Dialog parent) {
        dialog.showCertificateDetails(parent);
    }


private static String decodeString(String s)
{
  // Character i is XORed with key[i % 5], so the output keeps the input's length and a second pass
  // restores the input.
  final int key[]={92,94,3,111,28};
  char chars[]=s.toCharArray();
  int l=chars.length;
  for (int g=0;g < l;g++)
    chars[g]=(char)(chars[g]^key[g%5]);
  return new String(chars);
}

}
