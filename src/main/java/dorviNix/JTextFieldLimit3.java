package dorviNix;

/**
 * <pre>
 * Document of a space field: milliseconds, digits only.
 * </pre>
 */
public class JTextFieldLimit3 extends JTextFieldLimit {

	public JTextFieldLimit3(int limit){
		super(limit, "\\d*");
	}
}
