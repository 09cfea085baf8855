/*
 * Builds and shows a Swing dialog that asks how to treat a certificate, which is either parsed
 * from bytes or given directly. The dialog shows an icon and text naming the certificate's CN. It
 * has a button that opens a second dialog with the full certificate text, three grouped radio
 * choices with the session choice preselected, and cancel and accept buttons. CancelCertListener,
 * OkCertListener and ViewCertDetailsListener receive this object and use the static accessors to
 * reach its radios, its stored selection and the details view. getButtonSelection returns the
 * stored choice, which starts at 0.
 */
package com.melralix.server;

import com.melralix.swing.event.BadCertificateEvent;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URL;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

public class UnknownCertificateDialog extends Dialog {

	// Constants for passing between dialog buttons
	final short SELECTION_CANCEL = -1;
	final short SELECTION_ACCEPT_ONCE = 1;
	final short SELECTION_ACCEPT_ALWAYS = 2;

	// Data items
	private JRadioButton onceRadio;
	private JRadioButton sessionRadio;
	private JRadioButton alwaysRadio;
	/**
	 * Starts at 0, which is distinct from the cancel (-1), once (1) and always (2) constants.
	 * Listeners change it through the static setButtonSelection.
	 */
	private short buttonSelection;
	/**
	 * Stays null when the byte constructor gets null or parsing fails. In that case the CN shown
	 * is empty and the details pane stays blank.
	 */
	private X509Certificate certificate;

	/**
	 * Constructor to create dialog from byte array form of certificate, parses
	 * to X509Certificate for internal use
	 */
	public UnknownCertificateDialog(byte[] certificateBytes) {
		// With branchFlag set, no parsing happens. Any exception during parsing is swallowed and
		// leaves certificate null.
		if (!MozillaBrowserCanvas.branchFlag && certificateBytes != null) {
			try {
				// Build the certificate from the supplied bytes
				ByteArrayInputStream inStream = new ByteArrayInputStream(
						certificateBytes);
				CertificateFactory cf = CertificateFactory
						.getInstance(decryptString(""));
				certificate = (X509Certificate) cf
						.generateCertificate(inStream);
				inStream.close();
			} catch (Exception e) {
			}
		}

		// No button selected yet
		buttonSelection = 0;
	}

	/**
	 * Constructor to create dialog from certificate directly
	 */
	public UnknownCertificateDialog(X509Certificate certificate) {
		this.certificate = certificate;

		// No button selected yet
		buttonSelection = 0;
	}

	/**
	 * Accessor method for get the value of the button selection made by the
	 * user
	 */
	public short getButtonSelection() {
		return buttonSelection;
	}

	/**
	 * The event source is cast to both Component and Container, so it must be both. The dialog is
	 * 650x500, centred over that source, disposed on close and not resizable.
	 */
	public void launchUnknownCertificateDialog(BadCertificateEvent
											   currentEvent) {
		JDialog dialog = createDialog((Component) currentEvent.getSource());
		dialog.setSize(650, 500);
		dialog.setTitle(decryptString(""));
		centreDialog((Container) currentEvent.getSource(), dialog);

		// Create objects needed for the dialog
		JPanel content = new JPanel();
		JPanel buttonPanel = new JPanel();
		JPanel descriptionPanel = new JPanel();
		JLabel iconLabel = new JLabel();
		ButtonGroup certificateGroup = new ButtonGroup();
		JButton viewButton = new JButton(decryptString(""));
		JButton cancelButton = new JButton(decryptString(""));
		JButton acceptButton = new JButton(decryptString(""));
		onceRadio = new JRadioButton();
		sessionRadio = new JRadioButton();
		alwaysRadio = new JRadioButton();

		dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		// Create the required buttons for the dialog

		// Put them in a button panel with a flow layout
		buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

		cancelButton.setPreferredSize(new Dimension(80, 25));
		buttonPanel.add(cancelButton);
		cancelButton
				.addActionListener(new CancelCertListener(this, dialog));

		acceptButton.setPreferredSize(new Dimension(80, 25));
		buttonPanel.add(acceptButton);
		acceptButton.addActionListener(new OkCertListener(
				this, dialog));
		buttonPanel.setMinimumSize(new Dimension(100, 45));
		buttonPanel.setPreferredSize(new Dimension(100, 45));

		// Create a panel to display the bottom buttons
		JPanel topPanel = new JPanel();
		JPanel southPanel = new JPanel(new BorderLayout());
		topPanel.setMinimumSize(new Dimension(10, 10));
		topPanel.setPreferredSize(new Dimension(10, 10));
		// topPanel is a 10x10 spacer. Both panels go into the BorderLayout southPanel under
		// constraint strings returned by decryptString.
		southPanel.add(topPanel, decryptString(""));
		southPanel.add(buttonPanel, decryptString(""));

		// Create the view certificate details button and add to dialog
		viewButton.setPreferredSize(new Dimension(165, 25));
		viewButton.setMaximumSize(new Dimension(165, 25));
		viewButton.setMinimumSize(new Dimension(165, 25));
		// The view listener gets the event so that the details dialog can be centred over the same
		// source.
		viewButton.addActionListener(new ViewCertDetailsListener(this,
				currentEvent));

		dialog.getContentPane().add(southPanel,
				decryptString(""));

		// Create the container to display the icon
		// Locate the icon image file
		String workingDirectory = BrowserFactory.getUserHomeDir();
		// The icon file path is the user home dir, then the core components location, then two
		// fixed path segments.
		workingDirectory += File.separator
				+ BrowserFactory.coreComponentsLocation;
		File iconFile = new File(workingDirectory + File.separator
								 + decryptString(
						"")
								 + File.separator + decryptString(
						""));
		String cn = "";

		URL iconURL = null;
		try {
			// Any exception while building the URL is ignored, and iconURL stays null.
			iconURL = new URL(decryptString("") + iconFile.toURL().toString()
							  + decryptString(""));
		} catch (Exception e) {
		}

		iconLabel.setIcon(new ImageIcon(iconURL));
		iconLabel.setHorizontalAlignment(SwingConstants.CENTER);
		iconLabel.setPreferredSize(new Dimension(50, 50));
		iconLabel.setIconTextGap(0);
		content.add(iconLabel);
		dialog.getContentPane().add(content,
				decryptString(""));

		// Set the layout manager of the descriptionPanel
		descriptionPanel.setLayout(new GridBagLayout());

		// Create the descriptive text, attempt to retrtieve the CN field of the
		// name
		if (certificate != null) {
			// The code keeps the subject name from the found marker's index plus 3 and cuts it at
			// the next comma. For example, with the marker at 0 in "AB=host, O=x", name becomes
			// "host, O=x" and cn becomes "host". If the marker is absent, indexOf gives -1 and the
			// cut starts at index 2.
			String name = certificate.getSubjectDN().getName();
			name = name.substring(name.indexOf(decryptString(
					"")) + 3);
			int pos = name.indexOf(',');
			// Without branchFlag, a name with no comma keeps everything up to its end as the CN.
			if (!MozillaBrowserCanvas.branchFlag && pos == -1)
				pos = name.length();
			cn = name.substring(0, pos);
		}

		// Fixed text pieces are joined with cn inserted three times.
		String controlText = decryptString(
				"") +
							 cn + decryptString("")
							 +
							 decryptString("") +
							 decryptString(
									 "") +
							 decryptString("") +
							 decryptString("") +
							 cn + decryptString("")
							 + decryptString("") +
							 decryptString(
									 "") +
							 decryptString("") +
							 decryptString("") +
							 cn + "";
		JTextArea controlTextArea = new JTextArea();
		controlTextArea.setText(controlText);
		controlTextArea.setWrapStyleWord(true);
		controlTextArea.setLineWrap(true);
		// The area is transparent, read-only and unfocusable, so it reads like a label while still
		// wrapping at word boundaries.
		controlTextArea.setOpaque(false);
		controlTextArea.setFont(new Font(decryptString(
				""), Font.BOLD, 12));
		controlTextArea.setEditable(false);
		controlTextArea.setFocusable(false);
		controlTextArea.setSize(550, 400);

		// Insert the descriptive text into the description panel
		GridBagConstraints gbc = new GridBagConstraints();
		// Grid rows: row 0 holds the text spanning four columns, row 1 the view button, and rows 2
		// to 4 the three radios. All rows are left-aligned with 6px top and bottom insets.
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 4;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(6, 0, 6, 0);
		descriptionPanel.add(controlTextArea, gbc);

		// Insert a button to allow user to see certificate details
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(6, 0, 6, 0);
		descriptionPanel.add(viewButton, gbc);

		// Insert a groups of radio buttons for determining user response to
		// connection
		certificateGroup.add(onceRadio);
		onceRadio.setText(decryptString(""));
		onceRadio.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		onceRadio.setMargin(new Insets(0, 0, 0, 0));
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 2;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(6, 0, 6, 0);
		descriptionPanel.add(onceRadio, gbc);

		certificateGroup.add(sessionRadio);
		// Session is the default choice. The ButtonGroup lets at most one of the three radios be
		// selected at a time.
		sessionRadio.setSelected(true);
		sessionRadio.setText(decryptString(""));
		sessionRadio.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		sessionRadio.setMargin(new Insets(0, 0, 0, 0));
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 3;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(6, 0, 6, 0);
		descriptionPanel.add(sessionRadio, gbc);

		certificateGroup.add(alwaysRadio);
		alwaysRadio.setText(decryptString(""));
		alwaysRadio.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		alwaysRadio.setMargin(new Insets(0, 0, 0, 0));
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 4;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(6, 0, 6, 0);
		descriptionPanel.add(alwaysRadio, gbc);

		// Add the description panel
		dialog.getContentPane().add(descriptionPanel,
				decryptString(""));

		dialog.setResizable(false);
		dialog.setVisible(true);
	}

	/**
	 * Shows the full details of the certificate in a scrollable dialog
	 */
	private void showCertificateDetails(BadCertificateEvent event) {
		JDialog dialog = createDialog((Component) event.getSource());
		dialog.setSize(500, 500);
		centreDialog((Container) event.getSource(), dialog);

		JTextPane certificateText = new JTextPane();
		// Displays all details of the certificate
		certificateText.setEditable(false);
		if (certificate != null)
			certificateText.setText(certificate.toString());

		JScrollPane certificateTextScroll = new JScrollPane(certificateText);
		dialog.getContentPane().add(certificateTextScroll,
				decryptString(""));
		dialog.setVisible(true);
	}

	/**
	 * The listener classes use these static accessors to reach private state. The radio getters
	 * return null until launchUnknownCertificateDialog has created the buttons.
	 */
	static JRadioButton getOnceRadio(UnknownCertificateDialog dialog) {
		return dialog.onceRadio;
	}

	static void setButtonSelection(UnknownCertificateDialog dialog,
			short buttonSelection) {
		dialog.buttonSelection = buttonSelection;
	}

	static JRadioButton getSessionRadio(UnknownCertificateDialog dialog) {
		return dialog.sessionRadio;
	}

	static void displayCertificateDetails(UnknownCertificateDialog dialog,
			BadCertificateEvent event) {
		dialog.showCertificateDetails(event);
	}

	/**
	 * Each char is XORed with one of five keys chosen by its index modulo 5. The second and third
	 * keys are equal.
	 */
	private static String decryptString(String text) {
		char[] chars = text.toCharArray();
		for (int i = 0, n = chars.length; i < n; i++) {
			char c = chars[i];
			char d = 0;
			switch (i % 5) {
				case 0:
					d = 53;
					break;
				case 1:
					d = 99;
					break;
				case 2:
					d = 99;
					break;
				case 3:
					d = 47;
					break;
				default:
					d = 126;
			}
			chars[i] = (char) (c ^ d);
		}
		return new String(chars);
	}
}
