package dorviNix;

import java.util.Date;
import java.util.Vector;

/**
 * One subtitle cue: its text lines, start and end time and, when the cue has them, the
 * coordinates X1, X2, Y1, Y2. A value of -1 means the cue has no coordinates.
 */
public class SrtElement {

	public Vector<String> text = null;    // text lines
	public Date timeFrom = null;          // start
	public Date timeTo = null;            // end
	public int x1 = -1, x2 = -1, y1 = -1, y2 = -1; // coordinates

	//Constructors
	public SrtElement(Vector<String> text, Date timeFrom, Date timeTo){ // cue without coordinates
		this.text = text;
		this.timeFrom = timeFrom;
		this.timeTo = timeTo;
	}
	
	public SrtElement(Vector<String> text, Date timeFrom, Date timeTo, int x1, int x2, int y1, int y2){ // cue with coordinates
		this(text, timeFrom, timeTo);
		this.x1 = x1;
		this.x2 = x2;
		this.y1 = y1;
		this.y2 = y2;
	}
}
