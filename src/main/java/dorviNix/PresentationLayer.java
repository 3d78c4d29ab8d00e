package dorviNix;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileFilter;
import javax.swing.text.PlainDocument;

/**
 * <pre>
 * A class containing file, settings, windows etc. methods and icon.
 * </pre>
 */
public class PresentationLayer  {

	private Vector<Object> fontColors= new Vector<Object>(1,1);
	private Vector<Object> backColors= new Vector<Object>(1,1);
    private int row= 0;                // line
	private Color background= null;    // background color
	private Color foreground= null;    // foreground color
	private String settings= "settings";
	private String extension= null;    // file extension
	private String lastDirectory= null;
	private ImageIcon icon= new ImageIcon("pictures\\starTrek.png");

	//Constructor
	public PresentationLayer(){
		// Set stored settings or create new settings
		XMLParser xml= null;
		// If creating or parsing the settings fails, the trace is printed and both colors stay
		// null. Components styled later then get a null foreground.
		try{
			// The name is resolved against the working directory, like the icon path.
			File f = new File(settings+".xml");
			// On the first run this writes default settings: white background, black font, and
			// backup, warning and editor all set to "yes".
			if(!f.exists()){  // create default settings & Save settings
				xml = new XMLParser(settings,false);
				xml.createNode("backup","yes",new String[]{},new String[]{},"root");
				xml.createNode("warning","yes",new String[]{},new String[]{},"root");
				xml.createNode("editor","yes",new String[]{},new String[]{},"root");
				xml.createNode("backCol","",new String[]{},new String[]{},"root");
					xml.createNode("red","255",new String[]{},new String[]{},"backCol");
					xml.createNode("green","255",new String[]{},new String[]{},"backCol");
					xml.createNode("blue","255",new String[]{},new String[]{},"backCol");
				xml.createNode("fontCol","",new String[]{},new String[]{},"root");
					xml.createNode("red","0",new String[]{},new String[]{},"fontCol");
					xml.createNode("green","0",new String[]{},new String[]{},"fontCol");
					xml.createNode("blue","0",new String[]{},new String[]{},"fontCol");
				xml.destructor();
				} // create default settings & Save settings

			// Load settings
			xml= new XMLParser(settings,true);
			setBackground(new Color(Integer.parseInt(xml.returnNode("red","",new String[]{},new String[]{},"backCol")), 
									Integer.parseInt(xml.returnNode("green","",new String[]{},new String[]{},"backCol")), 
									Integer.parseInt(xml.returnNode("blue","",new String[]{},new String[]{},"backCol"))));
			setForeground(new Color(Integer.parseInt(xml.returnNode("red","",new String[]{},new String[]{},"fontCol")), 
									Integer.parseInt(xml.returnNode("green","",new String[]{},new String[]{},"fontCol")),
									Integer.parseInt(xml.returnNode("blue","",new String[]{},new String[]{},"fontCol"))));
		} catch(Exception e){
			e.printStackTrace();
		}	
	}
	
	//Private classes
	private class srtFileFilter extends FileFilter{
		//Allow only .srt files (except directories).
		public boolean accept(File f){
			if(f.isDirectory()){
				return true;
			}
			// Matches any name ending in these letters, with or without a dot, so "x.srt" and
			// "xsrt" both pass.
			if(f.getName().toLowerCase().endsWith("srt")){
				return true;
			}
			return false;
		}
		public String getDescription(){
			return "SRT Subtitle";
		}
				
	}
	private class txtFileFilter extends FileFilter{
		//Allow only .txt files (except directories).
		public boolean accept(File f){
			if(f.isDirectory()){
				return true;
			}
			if(f.getName().toLowerCase().endsWith("txt")){
				return true;
			}
			return false;
		}
		public String getDescription(){
			return "TXT Subtitle";
		}
				
	}
	
	//Private methods
	// JFileChooser settings
	private void disableListView(Container parent, boolean haveFirst){
	        Component[] c = parent.getComponents();
	        for(int j=0; j<c.length ; j++){
	            if(c[j] instanceof JToggleButton){
	                // The first toggle button found is removed, and every later one is clicked.
	                if(!haveFirst){
	                    Container host = c[j].getParent();
	                    host.remove(c[j]);
	                    host.validate();
	                    haveFirst = true;
	                }
	                else {
	                    ((JToggleButton)c[j]).doClick();
	                }
	            }
	            // Recurses into every child. The haveFirst value is passed by copy, so a removal
	            // found inside one subtree is not seen by that subtree's later siblings.
	            if(((Container)c[j]).getComponentCount()>0){
	                disableListView((Container)c[j],haveFirst);
	            }
	        }  
	}
	private void disableNewFolderButton(Container c){
        int len = c.getComponentCount();
        for (int i = 0; i < len; i++) {
          Component comp = c.getComponent(i);
          if (comp instanceof JButton){
            JButton b = (JButton) comp;
            Icon icon = b.getIcon();
            // Compared by identity with the look-and-feel's shared new-folder icon. Only that
            // exact icon instance disables the button.
            if (icon != null && icon == UIManager.getIcon("FileChooser.newFolderIcon")){
              b.setEnabled(false);
            }
          } else if (comp instanceof Container) {
            disableNewFolderButton((Container) comp);
          }
        }
	}
	
	//Public methods
	// File methods
	/**
	 * 
	 * @param title - JFileChooser title
	 * @param fileName - Default file name
	 * @return - File path, or "null" if unsuccessful
	 */
	public String openFile(String title,String fileName){ // Open
		JFileChooser fCh= null;
		if(lastDirectory != null){
			fCh= new JFileChooser(lastDirectory);
		} else{
			fCh= new JFileChooser();
		}
		// Attaches an empty popup menu to the chooser.
		fCh.setComponentPopupMenu(new JPopupMenu()); 
		// Removes the default accept-all filter so that only the two subtitle filters are offered.
		// addChoosableFileFilter selects only the first filter it adds, so "srt" is selected
		// after both are added.
		fCh.removeChoosableFileFilter(fCh.getFileFilter());
		fCh.addChoosableFileFilter(new txtFileFilter());
		fCh.addChoosableFileFilter(new srtFileFilter());
		fCh.setFileFilter(fCh.getChoosableFileFilters()[1]);
		disableNewFolderButton(fCh); 
		disableListView(fCh,false);
		fCh.setDialogTitle(title);
		fCh.setSelectedFile(new File(fileName));
		int retval = fCh.showOpenDialog(null);
		if(retval == JFileChooser.APPROVE_OPTION){
			File file= fCh.getSelectedFile();
			// The filter's default toString is
			// "dorviNix.PresentationLayer$txtFileFilter@<hash>", and characters 27 to 30
			// are the three letters after the '$', so this yields "txt" or "srt". Renaming the
			// package, this class or either filter class, or giving a filter its own toString,
			// shifts or breaks that slice.
			setExtension(fCh.getFileFilter().toString().substring(27,30));
			return file.getAbsolutePath();
		}
		// On cancel this returns the literal string "null", not a null reference.
		return "null";
	}
	
	/**
	 * 
	 * @param title - JFileChooser title
	 * @param fileName - Default file name
	 * @return - File path, or "null" if unsuccessful
	 */
	public String saveFile(String title,String fileName){ // Save
		JFileChooser fCh= null;
		if(lastDirectory != null){
			fCh= new JFileChooser(lastDirectory);
		} else{
			fCh= new JFileChooser();
		}
		fCh.setComponentPopupMenu(new JPopupMenu()); 
		fCh.removeChoosableFileFilter(fCh.getFileFilter());
		fCh.addChoosableFileFilter(new txtFileFilter());
		fCh.addChoosableFileFilter(new srtFileFilter());
		fCh.setFileFilter(fCh.getChoosableFileFilters()[1]);
		disableNewFolderButton(fCh); 
		disableListView(fCh,false);
		fCh.setDialogTitle(title);
		fCh.setSelectedFile(new File(fileName));
		int retval = fCh.showSaveDialog(null);
		if(retval == JFileChooser.APPROVE_OPTION){
			File file= fCh.getSelectedFile();
			setExtension(fCh.getFileFilter().toString().substring(27,30));
			return file.getAbsolutePath();
		}
		return "null";
	}

	public String getDirectory(String fileName){ // return directory
		int i;
		// Scans back to the last separator and keeps it, so "C:\subs\a.srt" gives "C:\subs\" and
		// "/home/u/a.srt" gives "/home/u/". A name without any separator runs the index below zero and throws.
		for(i= fileName.length()-1; fileName.charAt(i)!=File.separatorChar; i--);
		return fileName.substring(0, i+1);
	}
	
	//Window methods
	public TitledBorder createBorder(String title,Color color){  // TitledBorder
		Border raisedbevel = BorderFactory.createRaisedBevelBorder();
		Border loweredbevel = BorderFactory.createLoweredBevelBorder();
		TitledBorder finalBorder = BorderFactory.createTitledBorder(BorderFactory.createCompoundBorder(raisedbevel, loweredbevel), title,TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION,null,color);
		// Every border and component built by these helpers is added to fontColors.
		fontColors.add(finalBorder);
		return finalBorder;
	}
	
	public void setButton(JButton but,ActionListener al,JPanel pan,int x,int y,int width,int height){
		but.setBounds(x,y,width,height);
		but.addActionListener(al);
		but.setForeground(getForeground());
		fontColors.add(but);
		pan.add(but);
	}
	
	public void setLabel(JLabel lab,int alingment,JPanel pan,int x,int y,int width,int height){
		lab.setBounds(x,y,width,height);
		lab.setForeground(getForeground());
		lab.setHorizontalAlignment(alingment);
		fontColors.add(lab);
		pan.add(lab);
	}

	public void setTextField(JTextField tf,String txt,int alingment,JPanel pan,int x,int y,int width,int height){
		tf.setBounds(x,y,width,height);
		tf.setText(txt);
		tf.setHorizontalAlignment(alingment);
		tf.setForeground(getForeground());
		fontColors.add(tf);
		pan.add(tf);
	}
	
	public void setControledTextField(JTextField tf,String txt,PlainDocument doc,int alingment,JPanel pan,int x,int y,int width,int height){
		tf.setBounds(x,y,width,height);
		tf.setDocument(doc);
		tf.setText(txt);
		tf.setHorizontalAlignment(alingment);
		tf.setForeground(getForeground());
		fontColors.add(tf);
		pan.add(tf);
	}
	
	public void setCheckBox(JCheckBox chb,JPanel pan,int x,int y,int width,int height){
		chb.setBounds(x,y,width,height);
		chb.setOpaque(false);
		chb.setForeground(getForeground());
		fontColors.add(chb);
		pan.add(chb);
	}
	
	public void setComboBox(JComboBox cb,JPanel pan,int x,int y,int width,int height){		
		cb.setBounds(x,y,width,height);
		cb.setForeground(getForeground());
		fontColors.add(cb);
		pan.add(cb);
	}
	
	public void open(URI uri) throws IOException{
		// When the desktop is not supported, the URI is silently not opened.
		if(Desktop.isDesktopSupported()){
			Desktop desktop = Desktop.getDesktop();
			desktop.browse(uri);
		}
	}
		
	public void setCenter(JFrame frame){ // Center frame
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		int w = frame.getSize().width;
		int h = frame.getSize().height;
		// The frame must already have its size. A frame larger than the screen gets a negative
		// position.
		int x = (dim.width-w)/2;
		int y = (dim.height-h)/2;
		frame.setLocation(x, y);
	}

	// SRT
	public void writeEditorSrtData(JTextArea editorTA,Vector<SrtElement> srtElements){// Write data - SRT to EditorTA 
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS");
		for(int i=0; i<srtElements.size(); i++){
			editorTA.append(Integer.toString(i+1)+"\n"); // index
			StringBuffer timeFromStr= new StringBuffer(sdf.format(srtElements.elementAt(i).timeFrom)); // time
			StringBuffer timeToStr= new StringBuffer(sdf.format(srtElements.elementAt(i).timeTo));
			// The pattern formats as "00:01:02:345", and index 8 is the colon before the
			// milliseconds. Replacing it gives the SRT form "00:01:02,345". The readers swap it
			// back before parsing.
			timeFromStr.setCharAt(8, ','); // to write in srt file
			timeToStr.setCharAt(8, ',');
			if(srtElements.elementAt(i).x1 != -1){
				// Each coordinate takes three digits, as the readers take it from fixed columns.
				editorTA.append(timeFromStr+" --> "+timeToStr+String.format(" X1:%03d X2:%03d Y1:%03d Y2:%03d",srtElements.elementAt(i).x1,
									srtElements.elementAt(i).x2,srtElements.elementAt(i).y1,
									srtElements.elementAt(i).y2)+"\n");
			} else{
				editorTA.append(timeFromStr+" --> "+timeToStr+"\n");
			}
			for(int j=0; j<srtElements.elementAt(i).text.size(); j++){
				editorTA.append(srtElements.elementAt(i).text.elementAt(j));// Text
				// There is no newline after the last entry's last text line. The readers instead
				// stop when the input runs out.
				if(i+1 != srtElements.size() || j+1 != srtElements.elementAt(i).text.size()){
					editorTA.append("\n");
				}
			}
			if(i+1 != srtElements.size()){
				editorTA.append("\n");// row space 
			}
		}
	}
	public Vector<SrtElement> readEditorSrtData(JTextArea editorTA)throws Exception{// Read data - EditorTA to Vector
		Vector<SrtElement> srtElements= new Vector<SrtElement>(1,1);
		String[] rows= editorTA.getText().split("\n");
		setRow(0);
		while(getRow()<rows.length){
			// Only checks that the index line is a number and throws if it is not. The value is
			// discarded because the writers renumber entries from 1.
			Integer.parseInt(rows[getRow()]);
			setRow(getRow()+1);
			Vector<String> text= new Vector<String>(1,1);
			int x1= -1;
			int x2= -1;
			int y1= -1;
			int y2= -1;		
			SimpleDateFormat sdf= new SimpleDateFormat("HH:mm:ss:SSS");
			StringBuffer timeFromStr= new StringBuffer(rows[getRow()].substring(0,12));
			// The timing line has a fixed layout: "00:01:02,345 --> 00:01:05,678" puts the start
			// time in columns 0-11, " --> " in 12-16 and the end time in 17-28.
			StringBuffer timeToStr= new StringBuffer(rows[getRow()].substring(17,29));
			timeFromStr.setCharAt(8, ':');timeToStr.setCharAt(8, ':');
			Date timeFrom= sdf.parse(timeFromStr.toString()); // read time from
			Date timeTo= sdf.parse(timeToStr.toString()); // read time to
			if(rows[getRow()].trim().length()>29){
				// Coordinates are read from fixed columns, as in " X1:123 X2:456 Y1:078 Y2:090".
				// Each value must be exactly three digits, or the slices land on the wrong
				// characters.
				x1= Integer.parseInt(rows[getRow()].substring(33,36));
				x2= Integer.parseInt(rows[getRow()].substring(40,43));
				y1= Integer.parseInt(rows[getRow()].substring(47,50));
				y2= Integer.parseInt(rows[getRow()].substring(54,57));
			}
			setRow(getRow()+1);
			while(rows[getRow()].trim().length()!=0){
				text.add(rows[getRow()]); // read text
				setRow(getRow()+1);
				// Reaching the end of the text ends the last entry, since it has no blank line
				// after it.
				if(getRow() == rows.length){
					break;
				}
			}
			if(x1 != -1){
				srtElements.add(new SrtElement(text,timeFrom,timeTo,x1,x2,y1,y2));// SrtElement with coordinates
			} else{
				srtElements.add(new SrtElement(text,timeFrom,timeTo));// SrtElement without coordinates
			}
			// Skips the blank separator line before the next index.
			setRow(getRow()+1);// for next entry
		}
		return srtElements;
	}
	public Vector<SrtElement> readSrtFile(String fileName)throws Exception{// Read data - File to Vector
		Vector<SrtElement> srtElements= new Vector<SrtElement>(1,1);
		// Open the file
		FileInputStream fstream = new FileInputStream(fileName);
		// Get the object of DataInputStream
		DataInputStream in = new DataInputStream(fstream);
		// Uses the platform default charset.
		BufferedReader br = new BufferedReader(new InputStreamReader(in));
		setRow(-1);
		String strLine;
		try{
			//Read File Line By Line
			while ((strLine = br.readLine()) != null){
				// Row is the 0-based index of the line read last, one per index, timing and text line,
				// so getRow shows how far parsing got if it throws, as in readEditorSrtData.
				setRow(getRow()+1);
				// A blank line in place of an index, as at the end of many files, is skipped.
				if(strLine.trim().length()==0) continue;
				String strLine1 = br.readLine();
				setRow(getRow()+1);
				Vector<String> text= new Vector<String>(1,1);
				int x1= -1;
				int x2= -1;
				int y1= -1;
				int y2= -1;		
				SimpleDateFormat sdf= new SimpleDateFormat("HH:mm:ss:SSS");
				StringBuffer timeFromStr= new StringBuffer(strLine1.substring(0,12));
				StringBuffer timeToStr= new StringBuffer(strLine1.substring(17,29));
				timeFromStr.setCharAt(8, ':');timeToStr.setCharAt(8, ':');
				Date timeFrom= sdf.parse(timeFromStr.toString());
				Date timeTo= sdf.parse(timeToStr.toString());
				if(strLine1.trim().length()>29){
					x1= Integer.parseInt(strLine1.substring(33,36));
					x2= Integer.parseInt(strLine1.substring(40,43));
					y1= Integer.parseInt(strLine1.substring(47,50));
					y2= Integer.parseInt(strLine1.substring(54,57));
				}
				setRow(getRow()+1);
				strLine1 = br.readLine();
				while(strLine1.trim().length()!=0){
					text.add(strLine1);  // text
					setRow(getRow()+1);
					strLine1 = br.readLine();
					// Stops the text block at end of file, because the last entry has no trailing
					// blank line.
					if(strLine1 == null) break;
				}
				if(x1 != -1){
					srtElements.add(new SrtElement(text,timeFrom,timeTo,x1,x2,y1,y2));
				} else{
					srtElements.add(new SrtElement(text,timeFrom,timeTo));
				}
			}
		}finally{
			//Close the input stream, also when a line can't be read
			in.close();
		}
		
		return srtElements;
	}	
	public boolean writeSrtFile(String fileName,Vector<SrtElement> srtElements){// Write data - Vector to File, false if it fails
		// Create file; the try closes both writers at the end and on an error
		try(FileWriter fstream = new FileWriter(fileName);
			BufferedWriter out = new BufferedWriter(fstream)){
		  SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS");
		  for(int i=0; i<srtElements.size(); i++){
			  out.write(Integer.toString(i+1)); // index
			  out.newLine();
			  StringBuffer timeFromStr= new StringBuffer(sdf.format(srtElements.elementAt(i).timeFrom));
			  StringBuffer timeToStr= new StringBuffer(sdf.format(srtElements.elementAt(i).timeTo));
			  timeFromStr.setCharAt(8, ',');
			  timeToStr.setCharAt(8, ',');
			  out.write(timeFromStr+" --> "+timeToStr);// time
			  // Coordinates are written as writeEditorSrtData shows them.
			  if(srtElements.elementAt(i).x1 != -1){
				  out.write(String.format(" X1:%03d X2:%03d Y1:%03d Y2:%03d",srtElements.elementAt(i).x1,srtElements.elementAt(i).x2,srtElements.elementAt(i).y1,srtElements.elementAt(i).y2));
			  }
			  out.newLine();
			  for(int j=0; j<srtElements.elementAt(i).text.size(); j++){
				  out.write(srtElements.elementAt(i).text.elementAt(j)); // text
				  if(i+1 != srtElements.size() || j+1 != srtElements.elementAt(i).text.size()){
					  out.newLine();
				  }
			  }
			  if(i+1 != srtElements.size()){
				  out.newLine();// row space
			  }
		  }
		}catch (IOException e1){ //Catch exception if any
		  e1.printStackTrace();
		  JOptionPane.showMessageDialog(null, "Can't write to "+fileName, "Warning", JOptionPane.WARNING_MESSAGE);
		  return false;
		}		
		return true;
	}

	//Getters - Setters
	public void setFontColors(Vector<Object> fontColors) {
		this.fontColors = fontColors;
	}
	public Vector<Object> getFontColors() {
		return fontColors;
	}

	public void setBackColors(Vector<Object> backColors) {
		this.backColors = backColors;
	}
	public Vector<Object> getBackColors() {
		return backColors;
	}
	
	public void setIcon(ImageIcon icon) {
		this.icon = icon;
	}
	public ImageIcon getIcon() {
		return icon;
	}
	
	public void setSettings(String settings) {
		this.settings = settings;
	}
	public String getSettings() {
		return settings;
	}

	public void setBackground(Color background) {
		this.background = background;
	}
	public Color getBackground() {
		return background;
	}

	public void setForeground(Color foreground) {
		this.foreground = foreground;
	}
	public Color getForeground() {
		return foreground;
	}
	
	public void setRow(int row) {
		this.row = row;
	}
	public int getRow() {
		return row;
	}
	
	public void setExtension(String extension) {
		this.extension = extension;
	}
	public String getExtension() {
		return extension;
	}
	
	public void setLastDirectory(String lastDirectory) {
		this.lastDirectory = lastDirectory;
	}
	public String getLastDirectory() {
		return lastDirectory;
	}
}
