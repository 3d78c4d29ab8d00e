package dorviNix;

import javax.swing.JTextField;

/**
 * <pre>
 * Document of a part length field: a time as HH:mm:ss, digits and colons only.
 * </pre>
 */
public class JTextFieldTimeLimit extends JTextFieldLimit {

	public JTextFieldTimeLimit(int limit, JTextField tf){
		super(limit, "[0-9:]*");
	}
}
