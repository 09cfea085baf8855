package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.css.CSS2Properties;
import com.melralix.swing.dom.w3c.css.CSSStyleDeclaration;

public class MozillaDOMCSSStyleDeclaration extends MozillaDOMWRSupports implements
		CSSStyleDeclaration, CSS2Properties {

	public void setTextIndent(String textIndent) throws DOMException {
		Object[] args = new Object[] { new Integer(996),
				new ResultHolder(), null, new Integer(Pointer), "", textIndent };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	public void setSpeechRate(String speechRate)  throws DOMException {
		Object[] args = new Object[] { new Integer(986),
				new ResultHolder(), null, new Integer(Pointer), "", speechRate };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	public void setSpeakHeader(String speakHeader)  throws DOMException {
		Object[] args = new Object[] { new Integer(980),
				new ResultHolder(), null, new Integer(Pointer), "", speakHeader };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	public void setSpeakNumeral(String speakNumeral) throws DOMException {
		Object[] args = new Object[] { new Integer(982),
				new ResultHolder(), null, new Integer(Pointer), "", speakNumeral };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	public void setSpeakPunctuation(String speakPunctuation) throws DOMException {
		Object[] args = new Object[] {
				new Integer(984), new ResultHolder(), null,
				new Integer(Pointer), "", speakPunctuation };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	public void setStress(String stress) throws DOMException {
		Object[] args = new Object[] { new Integer(988),
				new ResultHolder(), null, new Integer(Pointer), "", stress };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	public void setTableLayout(String tableLayout) throws DOMException {
		Object[] args = new Object[] { new Integer(990),
				new ResultHolder(), null, new Integer(Pointer), "", tableLayout };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	public void setTextAlign(String textAlign) throws DOMException {
		Object[] args = new Object[] { new Integer(992),
				new ResultHolder(), null, new Integer(Pointer), "", textAlign };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	public void setTextDecoration(String textDecoration) throws DOMException {
		Object[] args = new Object[] { new Integer(994),
				new ResultHolder(), null, new Integer(Pointer), "", textDecoration };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	public void setTextShadow(String textShadow) throws DOMException {
		Object[] args = new Object[] { new Integer(998),
				new ResultHolder(), null, new Integer(Pointer), "", textShadow };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	public void setTextTransform(String textTransform) throws DOMException {
		Object[] args = new Object[] { new Integer(1000),
				new ResultHolder(), null, new Integer(Pointer), "", textTransform };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	public void setTop(String top) throws DOMException {
		Object[] args = new Object[] { new Integer(1002),
				new ResultHolder(), null, new Integer(Pointer), "", top };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	public void setUnicodeBidi(String unicodeBidi) throws DOMException {
		Object[] args = new Object[] { new Integer(1004),
				new ResultHolder(), null, new Integer(Pointer), "", unicodeBidi };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	public void setVerticalAlign(String verticalAlign) throws DOMException {
		Object[] args = new Object[] { new Integer(1006),
				new ResultHolder(), null, new Integer(Pointer), "", verticalAlign };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	public void setVisibility(String visibility) throws DOMException {
		Object[] args = new Object[] { new Integer(1008),
				new ResultHolder(), null, new Integer(Pointer), "", visibility };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	public void setVoiceFamily(String voiceFamily) throws DOMException {
		Object[] args = new Object[] { new Integer(1010),
				new ResultHolder(), null, new Integer(Pointer), "", voiceFamily };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	public void setVolume(String volume) throws DOMException {
		Object[] args = new Object[] { new Integer(1012),
				new ResultHolder(), null, new Integer(Pointer), "", volume };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	public void setSize(String size) throws DOMException {
		Object[] args = new Object[] { new Integer(976),
				new ResultHolder(), null, new Integer(Pointer), "", size };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	public void setSpeak(String speak) throws DOMException {
		Object[] args = new Object[] { new Integer(978),
				new ResultHolder(), null, new Integer(Pointer), "", speak };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	public void setWhiteSpace(String whiteSpace) throws DOMException {
		Object[] args = new Object[] { new Integer(1014),
				new ResultHolder(), null, new Integer(Pointer), "", whiteSpace };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	public void setWidows(String widows) throws DOMException {
		Object[] args = new Object[] { new Integer(1016),
				new ResultHolder(), null, new Integer(Pointer), "", widows };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	public void setWidth(String width) throws DOMException {
		Object[] args = new Object[] { new Integer(1018),
				new ResultHolder(), null, new Integer(Pointer), "", width };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	public void setWordSpacing(String wordSpacing) throws DOMException {
		Object[] args = new Object[] { new Integer(1020),
				new ResultHolder(), null, new Integer(Pointer), "", wordSpacing };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	public void setZIndex(String zIndex) throws DOMException {
		Object[] args = new Object[] { new Integer(1022),
				new ResultHolder(), null, new Integer(Pointer), "", zIndex };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	// XORs each character with a repeating five-value key
	private static String decodeString(String encoded) {
		char[] chars = encoded.toCharArray();
		int length = chars.length;
		for (int i = 0; i < length; i++) {
			char c = chars[i];
			int key;
			switch (i % 5) {
				case 0:
					key = 46;
					break;
				case 1:
					key = 79;
					break;
				case 2:
					key = 22;
					break;
				case 3:
					key = 30;
					break;
				default:
					key = 4;
					break;
			}
			chars[i] = (char) (c ^ key);
		}
		return new String(chars);
	}

}
