/*
 * Lets the user set the backup, warning and maximized-editor options and two colours, then on Save
 * rewrites the settings file and recolours the open windows. The constructor takes the working
 * colours from pL and the checkbox states from the settings file. The colour buttons change only
 * the working copies backCol and fontCol, so nothing is applied before Save. Save writes the XML
 * first and recolours only if writing succeeded, then closes through destructor, which also drops
 * this window's panel and components from pL's colour lists.
 */
package dorviNix;

import java.awt.Color;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * Window with the settings stored in pL.getSettings() + ".xml": backup, warning, maximized editor
 * and the background and font colours. Every close path goes through destructor.
 */
public class Settings extends JFrame{
	
	/**
	 * Only backCol changes here: the chooser opens at the current working colour, and the choice
	 * reaches the windows only when Save runs.
	 */
	private ActionListener backButAcLis = new ActionListener(){
		public void actionPerformed(ActionEvent e){
			Color color = JColorChooser.showDialog(null, "Background color", backCol);
			if(color != null){ // null - the chooser was cancelled
				backCol = color;
			}
		}
	};
	
	/**
	 * Works like the background chooser, but for fontCol; a cancelled chooser leaves fontCol as it
	 * was.
	 */
	private ActionListener fontButAcLis = new ActionListener(){
		public void actionPerformed(ActionEvent e){
			Color color = JColorChooser.showDialog(null, "Font color", fontCol);
			if(color != null){
				fontCol = color;
			}
		}
	};
	
	/**
	 * Writes the settings in the layout of the PresentationLayer constructor, then recolours every
	 * component that pL collects, so the open windows change at once.
	 */
	private ActionListener saveButAcLis = new ActionListener(){
		public void actionPerformed(ActionEvent e){
			try{
				// false starts an empty document, so the file is rewritten from scratch and holds
				// only the nodes added below.
				XMLParser xml = new XMLParser(pL.getSettings(), false);
				xml.createNode("backup", backupChB.isSelected() ? "yes" : "no", new String[]{}, new String[]{}, "root");
				xml.createNode("warning", warningChB.isSelected() ? "yes" : "no", new String[]{}, new String[]{}, "root");
				xml.createNode("editor", editorChB.isSelected() ? "yes" : "no", new String[]{}, new String[]{}, "root");
				// Each colour becomes a parent node with red, green and blue children, e.g. (10,
				// 20, 30) gives backCol with red 10, green 20 and blue 30. createNode finds the
				// parent by name, so each colour node is added before its children.
				String[] nodes = {"backCol", "fontCol"};
				Color[] colors = {backCol, fontCol};
				for(int i=0; i<nodes.length; i++){
					xml.createNode(nodes[i], "", new String[]{}, new String[]{}, "root");
					xml.createNode("red", Integer.toString(colors[i].getRed()), new String[]{}, new String[]{}, nodes[i]);
					xml.createNode("green", Integer.toString(colors[i].getGreen()), new String[]{}, new String[]{}, nodes[i]);
					xml.createNode("blue", Integer.toString(colors[i].getBlue()), new String[]{}, new String[]{}, nodes[i]);
				}
				xml.destructor();
			} catch(Exception e1){
				e1.printStackTrace();
				// If building or writing the file fails, nothing is recoloured and the window
				// stays open.
				return;
			}
			// pL keeps the colours so that panels built later start with them; the loops below
			// recolour what is already shown.
			pL.setBackground(backCol);
			pL.setForeground(fontCol);
			for(Object o : pL.getBackColors()){
				((Component)o).setBackground(backCol);
			}
			for(Object o : pL.getFontColors()){
				// The font list holds both components and titled borders. A border is not a
				// Component, so it takes a title colour instead.
				if(o instanceof TitledBorder){
					((TitledBorder)o).setTitleColor(fontCol);
				} else{
					((Component)o).setForeground(fontCol);
				}
			}
			for(Window w : Window.getWindows()){ // titles of the borders are repainted too
				w.repaint();
			}
			destructor();
		}
	};
	
	private ActionListener closeButAcLis = new ActionListener(){
		public void actionPerformed(ActionEvent e){
			destructor();
		}
	};
	
	private JCheckBox backupChB = new JCheckBox(" Backup");//komponenty
	private JCheckBox warningChB = new JCheckBox(" Warning");
	private JCheckBox editorChB = new JCheckBox(" Maximized editor");
	private JLabel backLl = new JLabel("Background:");
	private JButton backBut = new JButton("Color");
	private JLabel fontLl = new JLabel("Font:");
	private JButton fontBut = new JButton("Color");
	private JButton saveBut = new JButton("Save");
	private JButton closeBut = new JButton("Close");
	/**
	 * Working colours: they start as pL's current ones and change only through the choosers until
	 * Save.
	 */
	private Color backCol = null;
	private Color fontCol = null;
	private int width = 450;
	private int height = 227;
	/**
	 * Number of open Settings windows: raised in the constructor, lowered in destructor.
	 */
	public static int pocInstancii = 0;
	private PresentationLayer pL = null;
	
	public Settings(PresentationLayer pL)
	{
		super("Settings");
		
		this.pL = pL;
		backCol = pL.getBackground();
		fontCol = pL.getForeground();
		
		setContentPane(createPanel());
		// Only the checkboxes come from the file; the colours were already taken from pL.
		readXmlSettings(pL.getSettings());
		
		setSize(width, height);
		
		pL.setCenter(this);
		
		// The close box does nothing by itself, so the listener below can send it through
		// destructor.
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
	
	private void readXmlSettings(String settings)
	{
		try {
			XMLParser xml = new XMLParser(settings, true);
			// findNode returns null for a missing node, and getTextContent then throws. The catch
			// ends the reading, so this box and every box after it keep their unchecked default.
			backupChB.setSelected(xml.returnNode("backup", "", new String[]{}, new String[]{}, "").equals("yes"));
			warningChB.setSelected(xml.returnNode("warning", "", new String[]{}, new String[]{}, "").equals("yes"));
			editorChB.setSelected(xml.returnNode("editor", "", new String[]{}, new String[]{}, "").equals("yes"));
		}
		catch (Exception e1) {
			e1.printStackTrace();
		}
	}
		
	private JPanel createPanel()
	{
		JPanel panel = new JPanel(null);
		
		pL.setCheckBox(backupChB, panel, 50, 30, 150, 25);
		pL.setCheckBox(warningChB, panel, 50, 70, 150, 25);
		pL.setCheckBox(editorChB, panel, 50, 110, 150, 25);
		pL.setLabel(backLl, SwingConstants.LEFT, panel, 230, 30, 90, 25);
		pL.setButton(backBut, backButAcLis, panel, 320, 30, 80, 25);
		pL.setLabel(fontLl, SwingConstants.LEFT, panel, 230, 70, 90, 25);
		pL.setButton(fontBut, fontButAcLis, panel, 320, 70, 80, 25);
		// Save and Close share the bottom row, each half of the 450 width: Save covers 0 to 225
		// and Close covers 225 to 450.
		pL.setButton(saveBut, saveButAcLis, panel, 0, 160, width/2, 30);
		pL.setButton(closeBut, closeButAcLis, panel, width/2, 160, width/2, 30);
		
		panel.setBounds(0, 0, width, height);
		panel.setBackground(pL.getBackground());
		pL.getBackColors().add(panel);//pridaj hlavny panel medzi komponenty s nastavitelnou farbou pozadia
		
		return panel;
	}
	
	/**
	 * Single exit path for the Save and Close buttons and the window close box.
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
