package dorviNix;

import javax.swing.JTextField;

/**
 * <pre>
 * Document of a part length field: a time as HH:mm:ss, digits and colons only.
 * </pre>
 */
public class JTextFieldLimit2 extends JTextFieldLimit {

	public JTextFieldLimit2(int limit, JTextField tf){
		super(limit, "[0-9:]*");
	}
}
