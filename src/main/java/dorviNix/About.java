/*
 * Shows a fixed-size About window: a column of captions, a column of values, two underlined labels
 * that open web pages through pL when clicked, and a Close button. The constructor builds and
 * centres the panel, shows the window and raises the static pocInstancii count. The close box and
 * the Close button both run destructor. destructor takes the panel back out of pL's colour lists,
 * lowers the count and disposes the frame, so the panel stays in the background-colour list only
 * while the window is open.
 */
package dorviNix;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class About extends JFrame{
	
	/**
	 * A click opens the profile page through pL. IOException and URISyntaxException are only
	 * printed, so a failed open leaves the window as it is. Entering the label gives it the hand
	 * cursor.
	 */
	private MouseListener facebookMoLis = new MouseAdapter(){
		public void mouseClicked(MouseEvent arg0){
			try {
				pL.open(new URI("http://profile.example/people/sample-user"));
			} catch (IOException e) {
				e.printStackTrace();
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
		}
		public void mouseEntered(MouseEvent e){
			webLl2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		}
	};
	
	/**
	 * Works the same way as facebookMoLis, but opens the donation page and sets the cursor on
	 * donateLl2.
	 */
	private MouseListener donateMoLis = new MouseAdapter(){
		public void mouseClicked(MouseEvent arg0){
			try {
				pL.open(new URI("https://www.paypal.com/cgi-bin/webscr?cmd=_donations&business=YOUR_PAYPAL_ID&lc=SK&item_name=DorviNix&currency_code=EUR&bn=PP%2dDonationsBF%3abtn_donateCC_LG%2egif%3aNonHosted"));
			} catch (IOException e) {
				e.printStackTrace();
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
		}
		public void mouseEntered(MouseEvent e){
			donateLl2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		}
	};
	
	private ActionListener closeButAcLis = new ActionListener(){
		public void actionPerformed(ActionEvent e){
			destructor();
		}
	};
	
	private JLabel versionLl = new JLabel("Version:");//komponenty
	private JLabel versionLl2 = new JLabel("Subtitle Manager 1.0");
	private JLabel createLl = new JLabel("Created:");
	private JLabel createLl2 = new JLabel("17. 2. 2011");
	private JLabel contactLl = new JLabel("Contact:");
	private JLabel contactLl2 = new JLabel("author@mail.example");
	private JLabel webLl = new JLabel("Facebook:");
	private JLabel webLl2 = new JLabel("<html><u>profil link</u></html>");
	private JLabel donateLl = new JLabel("Donate:");
	private JLabel donateLl2 = new JLabel("<html><u>donate link</u></html>");
	private JButton closeBut = new JButton("Close");
	private int width = 400;
	private int height = 327;
	/**
	 * Shared by all instances: the constructor adds one and destructor subtracts one.
	 */
	public static int pocInstancii = 0;
	private PresentationLayer pL = null;
	
	public About(PresentationLayer pL)
	{
		super("About");
		
		// pL must be assigned before createPanel, which places every component and reads colours
		// through it.
		this.pL = pL;
		
		setContentPane(createPanel());
		
		setSize(width, height);
		
		pL.setCenter(this);
		
		// With the default close disabled, the window listener's destructor is the only way the
		// close box ends the window, so the count and colour lists are always updated.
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
		// With a null layout every component has absolute bounds: captions at x 50, values at x
		// 200, and rows at y 30, 70, 120, 170 and 220.
		JPanel panel = new JPanel(null);
		
		pL.setLabel(versionLl, SwingConstants.LEFT, panel, 50, 30, 80, 25);
		pL.setLabel(versionLl2, SwingConstants.LEFT, panel, 200, 30, 180, 25);
		pL.setLabel(createLl, SwingConstants.LEFT, panel, 50, 70, 80, 25);
		pL.setLabel(createLl2, SwingConstants.LEFT, panel, 200, 70, 180, 25);
		pL.setLabel(contactLl, SwingConstants.LEFT, panel, 50, 120, 80, 25);
		pL.setLabel(contactLl2, SwingConstants.LEFT, panel, 200, 120, 180, 25);
		pL.setLabel(webLl, SwingConstants.LEFT, panel, 50, 170, 80, 25);
		pL.setLabel(webLl2, SwingConstants.LEFT, panel, 200, 170, 125, 25);
		webLl2.addMouseListener(facebookMoLis);		
		pL.setLabel(donateLl, SwingConstants.LEFT, panel, 50, 220, 80, 25);
		pL.setLabel(donateLl2, SwingConstants.LEFT, panel, 200, 220, 145, 25);
		donateLl2.addMouseListener(donateMoLis);		
		// The button spans the full 400-pixel width from y 270 to 300, inside the 327-pixel frame
		// height.
		pL.setButton(closeBut, closeButAcLis, panel, 0, 270, width, 30);
		
		panel.setBounds(0, 0, width, height);
		panel.setBackground(pL.getBackground());
		pL.getBackColors().add(panel);//pridaj hlavny panel medzi komponenty s nastavitelnou farbou pozadia
		
		return panel;
	}
	
	private void destructor()
	{
		pL.getBackColors().remove(getContentPane()); // a closed window keeps no place in the colour lists
		// removeAll drops each direct child of the content pane from the font-colour list, and
		// children that are not in the list are passed over.
		pL.getFontColors().removeAll(Arrays.asList(getContentPane().getComponents()));
		--pocInstancii;
		// The window is hidden before it is disposed.
		setVisible(false);
		dispose();
	}
}
