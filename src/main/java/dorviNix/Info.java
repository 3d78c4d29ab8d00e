package dorviNix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Window showing the facts of an opened subtitle file: its path, the number of subtitles, the
 * start of the first one and the end of the last one. Every close path goes through destructor.
 */
public class Info extends JFrame{
	
	private ActionListener closeButAcLis = new ActionListener(){
		public void actionPerformed(ActionEvent e){
			destructor();
		}
	};
	
	private JLabel fileLl = new JLabel("File:");//komponenty
	private JLabel fileLl2 = new JLabel();
	private JLabel countLl = new JLabel("Subtitles:");
	private JLabel countLl2 = new JLabel();
	private JLabel startLl = new JLabel("Start:");
	private JLabel startLl2 = new JLabel();
	private JLabel endLl = new JLabel("End:");
	private JLabel endLl2 = new JLabel();
	private JButton closeBut = new JButton("Close");
	private int width = 500;
	private int height = 277;
	public static int pocInstancii = 0;
	private PresentationLayer pL = null;
	
	public Info(PresentationLayer pL, String fileName, Vector<SrtElement> srtElements)
	{
		super("Info");
		
		this.pL = pL;
		
		fileLl2.setText(fileName);
		fileLl2.setToolTipText(fileName);
		countLl2.setText(Integer.toString(srtElements.size()));
		if(srtElements.size()>0){ // an empty file has no times
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss,SSS"); // SRT time
			startLl2.setText(sdf.format(srtElements.firstElement().timeFrom));
			endLl2.setText(sdf.format(srtElements.lastElement().timeTo));
		}
		
		setContentPane(createPanel());
		
		setSize(width, height);
		
		pL.setCenter(this);
		
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		
		++pocInstancii;
		
		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e)
			{
				destructor();
			}
		});
		
		setIconImage(pL.getIcon().getImage());
		
		setResizable(false);
		
		setVisible(true);
	}
		
	private JPanel createPanel()
	{
		JPanel panel = new JPanel(null);
		
		pL.setLabel(fileLl, SwingConstants.LEFT, panel, 50, 30, 80, 25);
		pL.setLabel(fileLl2, SwingConstants.LEFT, panel, 150, 30, 330, 25);
		pL.setLabel(countLl, SwingConstants.LEFT, panel, 50, 70, 80, 25);
		pL.setLabel(countLl2, SwingConstants.LEFT, panel, 150, 70, 180, 25);
		pL.setLabel(startLl, SwingConstants.LEFT, panel, 50, 120, 80, 25);
		pL.setLabel(startLl2, SwingConstants.LEFT, panel, 150, 120, 180, 25);
		pL.setLabel(endLl, SwingConstants.LEFT, panel, 50, 170, 80, 25);
		pL.setLabel(endLl2, SwingConstants.LEFT, panel, 150, 170, 180, 25);
		pL.setButton(closeBut, closeButAcLis, panel, 0, 220, width, 30);
		
		panel.setBounds(0, 0, width, height);
		panel.setBackground(pL.getBackground());
		pL.getBackColors().add(panel);//pridaj hlavny panel medzi komponenty s nastavitelnou farbou pozadia
		
		return panel;
	}
	
	/**
	 * Single exit path for both the Close button and the window close box.
	 */
	private void destructor()
	{
		pL.getBackColors().remove(getContentPane()); // a closed window keeps no place in the colour lists
		pL.getFontColors().removeAll(Arrays.asList(getContentPane().getComponents()));
		--pocInstancii;
		setVisible(false);
		dispose();
	}
}
