/*
 * Edits subtitle data as plain text in a line-numbered area: the constructor fills the area from
 * the given SrtElement list through pL, and the File menu converts between that text and
 * SrtElement lists through pL's read and write methods. A document listener sets change on any
 * edit, and a successful write clears it. destructor combines change with the warning setting read
 * from pL's XML settings to decide whether to ask about saving before closing. Undo and Redo work
 * on an UndoManager that receives every undoable edit of the document, and the static pocInstancii
 * counts open editors.
 */
package dorviNix;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.HierarchyBoundsListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.undo.UndoManager;

public class Editor extends JFrame{
	
	private LineNumberedPaper editorTA = new LineNumberedPaper();
	private UndoManager undoManager = new UndoManager();
	/**
	 * Becomes true only when the settings' warning node is "yes". It stays false when reading the
	 * settings throws.
	 */
	private boolean warning = false;
	private boolean change = false;// ci sa nieco v dokumente zmenilo
	private int width = 700;
	private int height = 492;
	public static int pocInstancii = 0;
	private PresentationLayer pL = null;
	private Vector<SrtElement> srtElements;
	/**
	 * Results of pL.openFile and pL.saveFile are compared with the text "null" before use, and
	 * Save treats the value "null" here as having no file to write to yet.
	 */
	private String fileName;
	private String lastDirectory = null;
	
	public Editor(PresentationLayer pL, String fileName, Vector<SrtElement> srtElements)
	{	
		super("Editor");
		
		this.pL = pL;
		this.srtElements = srtElements;
		this.fileName = fileName;
		
		// Null layout: the menu bar and scroll pane get their bounds from the resize listener
		// below.
		JPanel topPanel = new JPanel(null);
		topPanel.setBackground(Color.WHITE);
		final JMenuBar menuBar = createMenu();
		final JScrollPane sA = createPanel();
		topPanel.add(menuBar);
		topPanel.add(sA);
		topPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
		setContentPane(topPanel);
		
		// Runs before pL.setCenter, so the frame already has its fixed size or maximized state
		// when it is centred.
		readXmlSettings(pL.getSettings());
				
		pL.setCenter(this);
		
		// Closing goes through destructor, which can return early on Cancel, on a parse error or
		// on a failed write and keep the window open.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		
		++pocInstancii;
		
		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e)
			{
				destructor();
			}
		});
		
		final JFrame mainFrame = this;
		getContentPane().addHierarchyBoundsListener(new HierarchyBoundsListener(){
			public void ancestorMoved(HierarchyEvent e) {}
			// On every resize the menu bar spans the frame width at 20 pixels high, and the scroll
			// pane sits below it, 15 narrower and 56 shorter; for example, a 700×492 frame gives a
			// 685×436 scroll pane.
			public void ancestorResized(HierarchyEvent e) {
				menuBar.setBounds(0, 0, mainFrame.getWidth(), 20);
				sA.setBounds(0, 20, mainFrame.getWidth()-15, mainFrame.getHeight()-56);	
			}
		});
				
		// With a null list the editor opens empty and has no undo history to discard.
		if(srtElements!=null){
			pL.writeEditorSrtData(editorTA, srtElements);
			undoManager.discardAllEdits(); // the loaded data is no edit that Undo takes back
		}
		
		// Added after the initial load, so filling the area in the constructor does not set
		// change.
		editorTA.getDocument().addDocumentListener(new DocumentListener(){
            public void changedUpdate(DocumentEvent event) {
			    change = true;
			}
			public void insertUpdate(DocumentEvent event) {
				change = true;
			}
			public void removeUpdate(DocumentEvent event) {
				change = true;
			}
        });
		
		setIconImage(pL.getIcon().getImage());
		
		setVisible(true);
	}
		
	/**
	 * Reads two nodes from the settings string: editor chooses between a maximized and a
	 * fixed-size window, and warning turns on the save prompt in destructor.
	 */
	private void readXmlSettings(String settings)
	{		
		XMLParser xml = null;
		try {
			xml = new XMLParser(settings, true);		
			// "yes" starts the window maximized; otherwise it uses the fixed 700×492 size. If
			// reading the settings throws, the exception is printed, the window takes the fixed
			// size and warning is not set.
			if(xml.returnNode("editor", "", new String[]{}, new String[]{}, "").equals("yes"))
				setExtendedState(java.awt.Frame.MAXIMIZED_BOTH);
			else
				setSize(width, height);
			// This only ever sets warning to true, so any other value leaves the field's initial
			// false.
			if(xml.returnNode("warning", "", new String[]{}, new String[]{}, "").equals("yes"))
				warning = true;
		}
		catch (Exception e1) {
			e1.printStackTrace();
			setSize(width, height);
		}
	}
	
	/**
	 * Metoda vytvory menu(liste) a komponenty v tomto menu.
	 */
	private JMenuBar createMenu()
	{
		JMenuBar menuBar = new JMenuBar();
		JMenu menu = new JMenu("File");
		JMenuItem menuItem = new JMenuItem("Open", new ImageIcon("pictures\\open.png"));
		menuItem.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// On a read error, the current text is kept and the warning shows a 1-based row
				// number (getRow()+1). The editor text and its file name are replaced only after a
				// successful read.
				String fileName = pL.openFile("Open...", "subtitles");
				if(fileName!="null"){
					Vector<SrtElement> srtElements = new Vector<SrtElement>(1, 1);
					try{
						srtElements = pL.readSrtFile(fileName);
						pL.setLastDirectory(pL.getDirectory(fileName));
					}catch(Exception e1){
						JOptionPane.showMessageDialog(null, "Error in "+fileName+" on row "+(pL.getRow()+1), "Warning", JOptionPane.WARNING_MESSAGE);
						return;
					}
					// The area is emptied before pL writes the new data into it. Unlike the
					// constructor, Open keeps the undo history, and these document edits leave
					// change set.
					editorTA.setText(""); 
					pL.writeEditorSrtData(editorTA, srtElements);
					Editor.this.fileName = fileName;
				}
				
			}
		});
		menu.add(menuItem);
		menuItem = new JMenuItem("Save As...", new ImageIcon("pictures\\save as.png"));
		menuItem.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// An empty text area is never parsed or written; a warning is shown instead.
				if(!editorTA.getText().isEmpty()){
					fileName = pL.saveFile("Save As...", "");
					if(fileName!="null"){
						// The last three characters of the name are compared with the extension.
						// With extension "abc", the name "clip.abc" is kept and "clip" becomes
						// "clip.abc".
						if(!fileName.substring(fileName.length()-3, fileName.length()).equals(pL.getExtension()))
							fileName += "."+pL.getExtension();
						// If parsing throws, the field keeps this empty vector.
						srtElements = new Vector<SrtElement>(1, 1);
						try{
							srtElements = pL.readEditorSrtData(editorTA);
							// The last directory is updated before the write, so it changes even
							// when writing fails.
							pL.setLastDirectory(pL.getDirectory(fileName));
						}catch(Exception e1){
							JOptionPane.showMessageDialog(null, "Error in editor on row "+(pL.getRow()+1), "Warning", JOptionPane.WARNING_MESSAGE);
							return;
						}
						// change is cleared only when the file is written. A parse error returns
						// early, and a failed write leaves change set.
						if(pL.writeSrtFile(fileName, srtElements))
							change = false;
					}
				}
				else{
					JOptionPane.showMessageDialog(null, "You can't save empty document.", "Warning", JOptionPane.WARNING_MESSAGE);
				}
			}
		});
		menu.add(menuItem);
		menuItem = new JMenuItem("Save", new ImageIcon("pictures\\save.png"));
		menuItem.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				if(!editorTA.getText().isEmpty()){
					// With no file yet, Save behaves like Save As. Otherwise it re-parses the text
					// and writes to the same name without touching the last directory.
					if(fileName=="null"){
						fileName = pL.saveFile("Save As...", "");
						if(fileName!="null"){
							if(!fileName.substring(fileName.length()-3, fileName.length()).equals(pL.getExtension()))
								fileName += "."+pL.getExtension();
							srtElements = new Vector<SrtElement>(1, 1);
							try{
								srtElements = pL.readEditorSrtData(editorTA);
								pL.setLastDirectory(pL.getDirectory(fileName));
							}catch(Exception e1){
								JOptionPane.showMessageDialog(null, "Error in editor on row "+(pL.getRow()+1), "Warning", JOptionPane.WARNING_MESSAGE);
								return;
							}
							if(pL.writeSrtFile(fileName, srtElements))
								change = false;
						}
					}
					else{
						srtElements = new Vector<SrtElement>(1, 1);
						try{
							srtElements = pL.readEditorSrtData(editorTA);
						}catch(Exception e1){
							JOptionPane.showMessageDialog(null, "Error in editor on row "+(pL.getRow()+1), "Warning", JOptionPane.WARNING_MESSAGE);
							return;
						}
						if(pL.writeSrtFile(fileName, srtElements))
							change = false;
					}
				}
				else{
					JOptionPane.showMessageDialog(null, "You can't save empty document.", "Warning", JOptionPane.WARNING_MESSAGE);
				}
			}
		});
		menu.add(menuItem);
		menuItem = new JMenuItem("Exit", new ImageIcon("pictures\\exit.png"));
		menuItem.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				destructor();
			}
		});
		menu.add(menuItem);
		menuBar.add(menu);
		
		menu = new JMenu("Edit");	
		menuItem = new JMenuItem("Undo", new ImageIcon("pictures\\undo.png"));
		menuItem.addActionListener(new ActionListener(){ 
			public void actionPerformed(ActionEvent e){
				// The canUndo check keeps UndoManager.undo from throwing when there is nothing to
				// undo; Redo uses canRedo the same way.
				if(undoManager.canUndo()) 
	            	 undoManager.undo(); 
			}
		});
		menu.add(menuItem);
		menuItem = new JMenuItem("Redo", new ImageIcon("pictures\\redo.png"));
		menuItem.addActionListener(new ActionListener(){ 
			public void actionPerformed(ActionEvent e){
				if(undoManager.canRedo()) 
	            	 undoManager.redo(); 
			}
		});
		menu.add(menuItem);
		menuBar.add(menu);
		// These are the initial bounds; the resize listener set in the constructor replaces them
		// with the frame width.
		menuBar.setBounds(0, 0, width, 20);

		return menuBar;
	}
	
	/**
	 * Registers the undo listener and the Cut, Copy and Paste popup on editorTA, then wraps it in
	 * a scroll pane that scrolls only vertically.
	 */
	public JScrollPane createPanel()
	{
		// This listener is added during construction, before the constructor loads any data into
		// the editor; the constructor then discards the edits of that load.
		editorTA.getDocument().addUndoableEditListener(new UndoableEditListener(){
   		 public void undoableEditHappened(UndoableEditEvent e) { 
   		        undoManager.addEdit(e.getEdit());
   		  } 
   		});
		
		//rozklikavacie menu 
	    final JPopupMenu Pmenu = new JPopupMenu();
	    JMenuItem menuItem = new JMenuItem("Cut");
	    menuItem.addActionListener(new ActionListener(){
	    	public void actionPerformed(ActionEvent e){
				editorTA.cut();
			}
	    });
	    Pmenu.add(menuItem);
	    menuItem = new JMenuItem("Copy");
	    menuItem.addActionListener(new ActionListener(){
	    	public void actionPerformed(ActionEvent e){
				editorTA.copy();
			}
	    });
	    Pmenu.add(menuItem);
	    menuItem = new JMenuItem("Paste");
	    menuItem.addActionListener(new ActionListener(){
	    	public void actionPerformed(ActionEvent e){
				editorTA.paste();
			}
	    });
	    Pmenu.add(menuItem);
	    
	    editorTA.addMouseListener(new MouseAdapter(){
            public void mousePressed(MouseEvent e){
                // Presses are forwarded to the release handler, so a single popup-trigger check
                // covers both events.
                mouseReleased(e);
            }
            public void mouseReleased(MouseEvent e){
                // The popup opens on the press (Linux, macOS) or the release (Windows) that is the platform's popup trigger.
                if (e.isPopupTrigger())
                    Pmenu.show(e.getComponent(), e.getX(), e.getY());
            }
        });
		//koniec menu
		
	    editorTA.setLineWrap(true); 
		editorTA.setForeground(Color.DARK_GRAY);
		JScrollPane sA = new JScrollPane(editorTA);
		sA.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		sA.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		return sA;
	}
	
	private void destructor()
	{
		if(warning && change)//upozornenie pri zatvoreni, ak je zapnute a text sa zmenil
		{
			Object[] options = {"Yes", "No", "Cancel"};
			int option = JOptionPane.showOptionDialog(null, "Do you want to save changes?", "Editor", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[2]);
			// Index 2 is Cancel and keeps the window open. No (1), or dismissing the dialog
			// (CLOSED_OPTION, -1), falls through and closes without saving.
			if(option==2){
				return;
			}
			else if(option==0){
				// Yes always asks for a new name, even when fileName already names a file.
				fileName = pL.saveFile("Save As...", "");
				// If no name is chosen, the check fails and the window closes without saving.
				if(fileName!="null"){
					if(!fileName.substring(fileName.length()-3, fileName.length()).equals(pL.getExtension()))
						fileName += "."+pL.getExtension();
					srtElements = new Vector<SrtElement>(1, 1);
					try{
						srtElements = pL.readEditorSrtData(editorTA);
						pL.setLastDirectory(pL.getDirectory(fileName));
					}catch(Exception e1){
						JOptionPane.showMessageDialog(null, "Error in editor on row "+(pL.getRow()+1), "Warning", JOptionPane.WARNING_MESSAGE);
						return;
					}
					if(!pL.writeSrtFile(fileName, srtElements)){
						return;
					}
				}
			}
		}
		// The count drops only on paths that really close the window; Cancel, parse errors and
		// failed writes return before this point.
		--pocInstancii;
		setVisible(false);
		dispose();
	}
}
