package dorviNix;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;

/**
 * <pre>
 * Text area of the Editor with the number of each line in a margin on its left.
 * </pre>
 */
public class LineNumberedPaper extends JTextArea {

	private int marginWidth = 40;    // width of the margin with line numbers

	//Constructor
	public LineNumberedPaper(){
		setMargin(new Insets(0, marginWidth+5, 0, 0));
	}

	protected void paintComponent(Graphics g){
		super.paintComponent(g);
		Rectangle clip = g.getClipBounds();
		g.setColor(new Color(230, 230, 230));
		g.fillRect(0, clip.y, marginWidth, clip.height);
		g.setColor(Color.GRAY);
		try{
			// only the lines in the clip are numbered
			int first = getLineOfOffset(viewToModel2D(clip.getLocation()));
			int last = getLineOfOffset(viewToModel2D(new Point(clip.x, clip.y+clip.height)));
			for(int i=first; i<=last; i++){
				Rectangle r = modelToView2D(getLineStartOffset(i)).getBounds();
				String number = Integer.toString(i+1);
				g.drawString(number, marginWidth-5-g.getFontMetrics().stringWidth(number), r.y+g.getFontMetrics().getAscent());
			}
		} catch(BadLocationException e){
			e.printStackTrace();
		}
	}
}
