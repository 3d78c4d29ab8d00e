package dorviNix;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * <pre>
 * Document of a text field that refuses input breaking its rule or making the text longer than limit.
 * This one keeps a whole number of milliseconds, negative allowed, e.g. "-3000".
 * </pre>
 */
public class JTextFieldLimit extends PlainDocument {

	private int limit;                // max. length
	private String rule = "-?\\d*";   // regular expression the whole text must match

	//Constructors
	public JTextFieldLimit(int limit, JTextField tf){
		this.limit = limit;
	}

	protected JTextFieldLimit(int limit, String rule){
		this.limit = limit;
		this.rule = rule;
	}

	public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException{
		if(str == null){
			return;
		}
		String text = new StringBuffer(getText(0, getLength())).insert(offset, str).toString(); // text after insert
		if(text.length() <= limit && text.matches(rule)){
			super.insertString(offset, str, attr);
		}
	}
}
