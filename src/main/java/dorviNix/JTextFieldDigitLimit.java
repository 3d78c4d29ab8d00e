package dorviNix;

/**
 * <pre>
 * Document of a space field: milliseconds, digits only.
 * </pre>
 */
public class JTextFieldDigitLimit extends JTextFieldLimit {

	public JTextFieldDigitLimit(int limit){
		super(limit, "\\d*");
	}
}
