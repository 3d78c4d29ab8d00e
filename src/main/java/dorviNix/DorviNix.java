package dorviNix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class DorviNix extends JFrame   {
	/**
	 * Apply button: runs the action of the current panel, chosen by type, which the menu sets to
	 * "Base", "Split" or "Merge". A file slot counts as open when its name is not the text "null".
	 */
	private ActionListener appButAcLis = new ActionListener() { //akce tlacitka appBut
		public void actionPerformed(ActionEvent e) { //metoda pro spusteni akce
			if (type=="Base") { //je BaseActions panel
				if (fileName!="null") { //je otevren zdrojovy titulkovy soubor
					// Exceptions from Base are not caught here.
					Base(); //spustime zakladni upravy titulek, ktere se nasledne ulozi do zdrojoveho souboru
				}
				else { //neni otevren zadny zdrojovy titulkovy soubor
					JOptionPane.showMessageDialog(null, "First you must open subtitles for basic operation.", "Warning", JOptionPane.WARNING_MESSAGE); //chybova hlaska: "Nejprve musite otevrit titulky pro zakladni operaci."
				}
			}
			if (type=="Split") { //je SplitActions panel
				if (fileName!="null") { //je otevren zdrojovy titulkovy soubor
					try {
						// Split declares Exception, e.g. a ParseException from a length field. It
						// is printed and shown, and files already written for earlier parts stay.
						Split(); //spustime metodu pro rozdeleni titulek do vectoru, ktere se nasledne ulozi do novych souboru
					} catch (Exception e1) {
						e1.printStackTrace();
						JOptionPane.showMessageDialog(null, e1.getMessage(), "Warning", JOptionPane.WARNING_MESSAGE); //chybova hlaska s popisem vyjimky
					}
				}
				else { //neni otevren zadny zdrojovy titulkovy soubor
					JOptionPane.showMessageDialog(null, "First you must open subtitles for spliting.", "Warning", JOptionPane.WARNING_MESSAGE); //chybova hlaska: "Nejprve musite otevrit titulky pro rozdeleni."
				}
			}
			if (type=="Merge") { //je MergeActions panel
				// Every visible row (rows is 2, 3 or 4) must hold an opened file. Files in hidden
				// rows are ignored by Merge.
				if ((rows==2&&fileName!="null"&&fileName2!="null")||(rows==3&&fileName!="null"&&fileName2!="null"&&fileName3!="null")||(rows==4&&fileName!="null"&&fileName2!="null"&&fileName3!="null"&&fileName4!="null")) { //je otevren stejny pocet titulkovych souboru jako je prave zobrazenych radku se zdrojovymi soubory
					Merge(); //spustime metodu pro slouceni titulek do jednoho vectoru, ktery se nasledne ulozi do noveho souboru
				}
				else { //pocet otevrenych titulkovych souboru je nejaky jiny nez by mel byt
					JOptionPane.showMessageDialog(null, "First you must open all subtitles for merging.", "Warning", JOptionPane.WARNING_MESSAGE); //chybova hlaska: "Nejprve musite otevrit vsechny titulky pro slouceni."
				}
			}
		}
	};
	/**
	 * Default button: resets only the controls of the current panel and forgets the chosen files.
	 * The loaded vectors stay in memory until a new open.
	 */
	private ActionListener defButAcLis = new ActionListener() {
		public void actionPerformed(ActionEvent e) { //metoda pro spusteni akce
			if (type=="Base") { //je BaseActions panel
				// The five diacritics boxes are cleared before allDiaChB, whose listener clears
				// them again if it goes from ticked to unticked.
				accentsChB.setSelected(false); //vypne checkbox accentsChB
    			caronsChB.setSelected(false); //vypne checkbox caronsChB
    			umlautsChB.setSelected(false); //vypne checkbox umlautsChB
    			ringsChB.setSelected(false); //vypne checkbox ringsChB
    			circumflexChB.setSelected(false); //vypne checkbox circumflexChB
    			allDiaChB.setSelected(false); //vypne checkbox allDiaChB
    			// The formatting boxes are cleared before formChB, whose listener clears them
    			// again if it goes from ticked to unticked.
    			colorChB.setSelected(false); //vypne checkbox colorChB
    			boldChB.setSelected(false); //vypne checkbox boldChB
    			italicChB.setSelected(false); //vypne checkbox italicChB
    			undLinChB.setSelected(false); //vypne checkbox undLinChB
    			dispCoordChB.setSelected(false); //vypne checkbox dispCoordChB
    			leadingChB.setSelected(false); //vypne checkbox leadingChB
    			formChB.setSelected(false); //vypne checkbox formChB
				timeTf.setText("0"); //nasatvi hodnotu timeTf na "0" (text jako hodnota!)
				fileName = "null"; //resetuje promennou fileName
				subPathTf.setText(""); //nastavi subPathTf na prazdny retezec
			}
			else if (type=="Split") { //je SplitActions panel
				lengthTf.setText(""); //nastavi lengthTf na prazdny retezec
				lengthTf2.setText(""); //nastavi lengthTf2 na prazdny retezec
				lengthTf3.setText(""); //nastavi lengthTf3 na prazdny retezec
				fileName = "null"; //resetuje promennou fileName
				subPathTf.setText(""); //nastavi subPathTf na prazdny retezec
				partCountCb.setSelectedIndex(0); //nastavi combo box partCountCb na prvni polozku
			}
			else if (type=="Merge") { //je MergeActions panel
				// Puts the merge panel back into the two-row layout that createPanel1b builds,
				// with Add in the spot of row 3's Open button.
				rows = 2; //pocet zobrazenych radku nastavi na 2
				fileName = "null"; //resetuje promennou fileName pro zdrojovy soubor nacteny do vectoru srtElements
				subPathTf.setText(""); //nastavi subPathTf na prazdny retezec
				fileName2 = "null"; //resetuje promennou fileName2 pro zdrojovy soubor nacteny do vectoru srtElements2
				subPathTf2.setText(""); //nastavi subPathTf2 na prazdny retezec
				fileName3 = "null"; //resetuje promennou fileName3 pro zdrojovy soubor nacteny do vectoru srtElements3
				subPathTf3.setText(""); //nastavi subPathTf3 na prazdny retezec
				fileName4 = "null";//resetuje promennou fileName4 pro zdrojovy soubor nacteny do vectoru srtElements4
				subPathTf4.setText(""); //nastavi subPathTf4 na prazdny retezec
				modSubBut3.setVisible(false); //skryje tlacitko modSubBut3
				infoSubBut3.setVisible(false); //skryje tlacitko infoSubBut3
				subPathLl3.setVisible(false); //skryje label subPathLl3
				subPathTf3.setVisible(false); //skryje textove pole subPathTf3
				openSubBut3.setVisible(false); //skryje tlacitko openSubBut3
				clearSubBut3.setVisible(false); //skryje tlacitko clearSubBut3
				spaceLl2.setVisible(false); //skryje label spaceLl2
				spaceTf2.setVisible(false); //skryje textove pole spaceTf2
				modSubBut4.setVisible(false); //skryje tlacitko modSubBut4
				infoSubBut4.setVisible(false); //skryje tlacitko infoSubBut4
				subPathLl4.setVisible(false); //skryje label subPathLl4
				subPathTf4.setVisible(false); //skryje textove pole subPathTf4
				openSubBut4.setVisible(false); //skryje tlacitko openSubBut4
				clearSubBut4.setVisible(false); //skryje tlacitko clearSubBut4
				spaceLl3.setVisible(false); //skryje label spaceLl3
				spaceTf3.setVisible(false); //skryje textove pole spaceTf3
				addSubBut.setVisible(true); //zviditelni tlacitko addSubBut
				addSubBut.setBounds(435, 110, 80, 25); //prenastavi bounds pro tlacitko addSubBut
				removeSubBut.setVisible(false); //skryje tlacitko removeSubBut
				// 3000 is the same default that createPanel2c gives.
				spaceTf.setText("3000"); //nastavi textove pole spaceTf na vychozi hodnotu
				spaceTf2.setText("3000"); //nastavi textove pole spaceTf2 na vychozi hodnotu
				spaceTf3.setText("3000"); //nastavi textove pole spaceTf3 na vychozi hodnotu
			}
		}
	};
	/**
	 * Modify buttons: read the file again from disk so the editor gets its current content, then
	 * open an Editor only while Editor.pocInstancii is 0. If the read fails, the error is only
	 * printed and the Editor still opens with the vector loaded before.
	 */
	private ActionListener modSubAcLis = new ActionListener() { //akce tlacitka modSubBut
		public void actionPerformed(ActionEvent e) { //metoda pro spusteni akce
			if (Editor.pocInstancii==0) { //neni otevrena zadna instance editoru
				if (fileName!="null") { //je otevren titulkovy soubor
					try {
						srtElements = pL.readSrtFile(fileName); //nacte obsah zdrojoveho titulkoveho souboru do vectoru srtElements (objekt pL)
					} catch (Exception e1) {
						e1.printStackTrace();
					}
					new Editor(pL, fileName, srtElements); //vytvori novou instanci editoru a preda do ni objekt pL, jmeno zdrojoveho titulkoveho souboru (fileName) a nacteny vector titulek (srtElements)
				}
				else { //neni otevren zadny titulkovy soubor
					JOptionPane.showMessageDialog(null, "First you must open some subtitles.", "Warning", JOptionPane.WARNING_MESSAGE); //chybova hlaska: "Nejprve musite otevrit titulky."
				}
			}
		}
	};
	private ActionListener modSubAcLis2 = new ActionListener() { //akce tlacitka modSubBut2
		public void actionPerformed(ActionEvent e) { //metoda pro spusteni akce
			if (Editor.pocInstancii==0) { //neni otevrena zadna instance editoru
				if (fileName2!="null") { //je otevren titulkovy soubor
					try {
						srtElements2 = pL.readSrtFile(fileName2); //nacte obsah zdrojoveho titulkoveho souboru do vectoru srtElements2 (objekt pL)
					} catch (Exception e1) {
						e1.printStackTrace();
					}
					new Editor(pL, fileName2, srtElements2); //vytvori novou instanci editoru a preda do ni objekt pL, jmeno zdrojoveho titulkoveho souboru (fileName2) a nacteny vector titulek (srtElements2)
				}
				else { //neni otevren zadny titulkovy soubor
					JOptionPane.showMessageDialog(null, "First you must open some subtitles.", "Warning", JOptionPane.WARNING_MESSAGE); //chybova hlaska: "Nejprve musite otevrit titulky."
				}
			}
		}
	};
	private ActionListener modSubAcLis3 = new ActionListener() { //akce tlacitka modSubBut3
		public void actionPerformed(ActionEvent e) { //metoda pro spusteni akce
			if (Editor.pocInstancii==0) { //neni otevrena zadna instance editoru
				if (fileName3!="null") { //je otevren titulkovy soubor
					try {
						srtElements3 = pL.readSrtFile(fileName3); //nacte obsah zdrojoveho titulkoveho souboru do vectoru srtElements3 (objekt pL)
					} catch (Exception e1) {
						e1.printStackTrace();
					}
					new Editor(pL, fileName3, srtElements3); //vytvori novou instanci editoru a preda do ni objekt pL, jmeno zdrojoveho titulkoveho souboru (fileName3) a nacteny vector titulek (srtElements3)
				}
				else { //neni otevren zadny titulkovy soubor
					JOptionPane.showMessageDialog(null, "First you must open some subtitles.", "Warning", JOptionPane.WARNING_MESSAGE); //chybova hlaska: "Nejprve musite otevrit titulky."
				}
			}
		}
	};
	private ActionListener modSubAcLis4 = new ActionListener() { //akce tlacitka modSubBut4
		public void actionPerformed(ActionEvent e) { //metoda pro spusteni akce
			if (Editor.pocInstancii==0) { //neni otevrena zadna instance editoru
				if (fileName4!="null") { //je otevren titulkovy soubor
					try {
						srtElements4 = pL.readSrtFile(fileName4); //nacte obsah zdrojoveho titulkoveho souboru do vectoru srtElements4 (objekt pL)
					} catch (Exception e1) {
						e1.printStackTrace();
					}
					new Editor(pL, fileName4, srtElements4); //vytvori novou instanci editoru a preda do ni objekt pL, jmeno zdrojoveho titulkoveho souboru (fileName4) a nacteny vector titulek (srtElements4)
				}
				else { //neni otevren zadny titulkovy soubor
					JOptionPane.showMessageDialog(null, "First you must open some subtitles.", "Warning", JOptionPane.WARNING_MESSAGE); //chybova hlaska: "Nejprve musite otevrit titulky."
				}
			}
		}
	};
	/**
	 * Info buttons: the same pattern, with Info and Info.pocInstancii.
	 */
	private ActionListener infoSubAcLis = new ActionListener() { //akce tlacitka infoSubBut
		public void actionPerformed(ActionEvent e) { //metoda pro spusteni akce
			if (Info.pocInstancii==0) { //neni otevrena zadna instance informaci
				if (fileName!="null") { //je otevren titulkovy soubor
					try {
						srtElements = pL.readSrtFile(fileName); //nacte obsah zdrojoveho titulkoveho souboru do vectoru srtElements (objekt pL)
					} catch (Exception e1) {
						e1.printStackTrace();
					}
					new Info(pL, fileName, srtElements); //vytvori novou instanci informaci a preda do ni objekt pL, jmeno zdrojoveho titulkoveho souboru (fileName) a nacteny vector titulek (srtElements)
				}
				else { //neni otevren zadny titulkovy soubor
					JOptionPane.showMessageDialog(null, "First you must open some subtitles.", "Warning", JOptionPane.WARNING_MESSAGE); //chybova hlaska: "Nejprve musite otevrit titulky."
				}
			}
		}
	};
	private ActionListener infoSubAcLis2 = new ActionListener() { //akce tlacitka infoSubBut2
		public void actionPerformed(ActionEvent e) { //metoda pro spusteni akce
			if (Info.pocInstancii==0) { //neni otevrena zadna instance informaci
				if (fileName2!="null") { //je otevren titulkovy soubor
					try {
						srtElements2 = pL.readSrtFile(fileName2); //nacte obsah zdrojoveho titulkoveho souboru do vectoru srtElements2 (objekt pL)
					} catch (Exception e1) {
						e1.printStackTrace();
					}
					new Info(pL, fileName2, srtElements2); //vytvori novou instanci informaci a preda do ni objekt pL, jmeno zdrojoveho titulkoveho souboru (fileName2) a nacteny vector titulek (srtElements2)
				}
				else { //neni otevren zadny titulkovy soubor
					JOptionPane.showMessageDialog(null, "First you must open some subtitles.", "Warning", JOptionPane.WARNING_MESSAGE); //chybova hlaska: "Nejprve musite otevrit titulky."
				}
			}
		}
	};
	private ActionListener infoSubAcLis3 = new ActionListener() { //akce tlacitka infoSubBut3
		public void actionPerformed(ActionEvent e) { //metoda pro spusteni akce
			if (Info.pocInstancii==0) { //neni otevrena zadna instance informaci
				if (fileName3!="null") { //je otevren titulkovy soubor
					try {
						srtElements3 = pL.readSrtFile(fileName3); //nacte obsah zdrojoveho titulkoveho souboru do vectoru srtElements3 (objekt pL)
					} catch (Exception e1) {
						e1.printStackTrace();
					}
					new Info(pL, fileName3, srtElements3); //vytvori novou instanci informaci a preda do ni objekt pL, jmeno zdrojoveho titulkoveho souboru (fileName3) a nacteny vector titulek (srtElements3)
				}
				else { //neni otevren zadny titulkovy soubor
					JOptionPane.showMessageDialog(null, "First you must open some subtitles.", "Warning", JOptionPane.WARNING_MESSAGE); //chybova hlaska: "Nejprve musite otevrit titulky."
				}
			}
		}
	};
	private ActionListener infoSubAcLis4 = new ActionListener() { //akce tlacitka infoSubBut4
		public void actionPerformed(ActionEvent e) { //metoda pro spusteni akce
			if (Info.pocInstancii==0) { //neni otevrena zadna instance informaci
				if (fileName4!="null") { //je otevren titulkovy soubor
					try {
						srtElements4 = pL.readSrtFile(fileName4); //nacte obsah zdrojoveho titulkoveho souboru do vectoru srtElements4 (objekt pL)
					} catch (Exception e1) {
						e1.printStackTrace();
					}
					new Info(pL, fileName4, srtElements4); //vytvori novou instanci informaci a preda do ni objekt pL, jmeno zdrojoveho titulkoveho souboru (fileName4) a nacteny vector titulek (srtElements4)
				}
				else { //neni otevren zadny titulkovy soubor
					JOptionPane.showMessageDialog(null, "First you must open some subtitles.", "Warning", JOptionPane.WARNING_MESSAGE); //chybova hlaska: "Nejprve musite otevrit titulky."
				}
			}
		}
	};
	/**
	 * Open button for slot 1. A result equal to "null" is treated as no file chosen, and then
	 * nothing changes.
	 */
	private ActionListener openSubAcLis = new ActionListener() { //akce tlacitka openSubBut
		public void actionPerformed(ActionEvent e) { //metoda pro spusteni akce
			fileName = pL.openFile("Open subtitle", ""); //otevre dialogove okno pro vyber souboru (objekt pL), jmeno zdrojoveho titulkoveho souboru je ulozeno do promenne fileName
    		if (fileName!="null") { //je vybran titulkovy soubor
    			try {
    				srtElements = pL.readSrtFile(fileName); //nacte obsah zdrojoveho titulkoveho souboru do vectoru srtElements (objekt pL)
    				// The folder is remembered only after the file has parsed.
    				pL.setLastDirectory(pL.getDirectory(fileName)); //ulozi jako posledni adresar ten, kde je umisten zdrojovy soubor (objekt pL)
    			} catch (Exception e1) {
    				// The row shown is pL.getRow() plus one.
    				JOptionPane.showMessageDialog(null, "Error in " + fileName + " on row " + (pL.getRow()+1), "Warning", JOptionPane.WARNING_MESSAGE); //chybova hlaska: "Chyba je v ..."
    				// Marks the slot empty. subPathTf keeps the path it showed before, and
    				// srtElements keeps the last vector that read without error.
    				fileName = "null"; //resetuje promennou fileName na hodnotu "null"
    				return;
    			}
    			subPathTf.setText(fileName); //do textoveho pole subPathTf umisti jmeno a cestu k otevrenemu titulkovemu souboru
    		}
		}
	};
	private ActionListener openSubAcLis2 = new ActionListener() { //akce tlacitka openSubBut2
		public void actionPerformed(ActionEvent e) { //metoda pro spusteni akce
			fileName2 = pL.openFile("Open subtitle", ""); //otevre dialogove okno pro vyber souboru (objekt pL), jmeno zdrojoveho titulkoveho souboru je ulozeno do promenne fileName2
    		if (fileName2!="null") { //je vybran titulkovy soubor
    			try {
    				srtElements2 = pL.readSrtFile(fileName2); //nacte obsah zdrojoveho titulkoveho souboru do vectoru srtElements2 (objekt pL)
    				pL.setLastDirectory(pL.getDirectory(fileName2)); //ulozi jako posledni adresar ten, kde je umisten zdrojovy soubor (objekt pL)
    			} catch (Exception e1) {
    				JOptionPane.showMessageDialog(null, "Error in " + fileName2 + " on row " + (pL.getRow()+1), "Warning", JOptionPane.WARNING_MESSAGE); //chybova hlaska: "Chyba je v ..."
    				fileName2 = "null"; //resetuje promennou fileName2 na hodnotu "null"
    				return;
    			}
    			subPathTf2.setText(fileName2); //do textoveho pole subPathTf2 umisti jmeno a cestu k otevrenemu titulkovemu souboru
    		}
		}
	};
	private ActionListener openSubAcLis3 = new ActionListener() { //akce tlacitka openSubBut3
		public void actionPerformed(ActionEvent e) { //metoda pro spusteni akce
			fileName3 = pL.openFile("Open subtitle", ""); //otevre dialogove okno pro vyber souboru (objekt pL), jmeno zdrojoveho titulkoveho souboru je ulozeno do promenne fileName3
    		if (fileName3!="null") { //je vybran titulkovy soubor
    			try {
    				srtElements3 = pL.readSrtFile(fileName3); //nacte obsah zdrojoveho titulkoveho souboru do vectoru srtElements3 (objekt pL)
    				pL.setLastDirectory(pL.getDirectory(fileName3)); //ulozi jako posledni adresar ten, kde je umisten zdrojovy soubor (objekt pL)
    			} catch (Exception e1) {
    				JOptionPane.showMessageDialog(null, "Error in " + fileName3 + " on row " + (pL.getRow()+1), "Warning", JOptionPane.WARNING_MESSAGE); //chybova hlaska: "Chyba je v ..."
    				fileName3 = "null"; //resetuje promennou fileName3 na hodnotu "null"
    				return;
    			}
    			subPathTf3.setText(fileName3); //do textoveho pole subPathTf3 umisti jmeno a cestu k otevrenemu titulkovemu souboru
    		}
		}
	};
	private ActionListener openSubAcLis4 = new ActionListener() { //akce tlacitka openSubBut4
		public void actionPerformed(ActionEvent e) { //metoda pro spusteni akce
			fileName4 = pL.openFile("Open subtitle", ""); //otevre dialogove okno pro vyber souboru (objekt pL), jmeno zdrojoveho titulkoveho souboru je ulozeno do promenne fileName4
    		if (fileName4!="null") { //je vybran titulkovy soubor
    			try {
    				srtElements4 = pL.readSrtFile(fileName4); //nacte obsah zdrojoveho titulkoveho souboru do vectoru srtElements4 (objekt pL)
    				pL.setLastDirectory(pL.getDirectory(fileName4)); //ulozi jako posledni adresar ten, kde je umisten zdrojovy soubor (objekt pL)
    			} catch (Exception e1) {
    				JOptionPane.showMessageDialog(null, "Error in " + fileName4 + " on row " + (pL.getRow()+1), "Warning", JOptionPane.WARNING_MESSAGE); //chybova hlaska: "Chyba je v ..."
    				fileName4 = "null"; //resetuje promennou fileName4 na hodnotu "null"
    				return;
    			}
    			subPathTf4.setText(fileName4); //do textoveho pole subPathTf4 umisti jmeno a cestu k otevrenemu titulkovemu souboru
    		}
		}
	};
	/**
	 * Clear forgets the file name only. srtElements stays loaded, but the slot counts as empty for
	 * every action.
	 */
	private ActionListener clearSubAcLis = new ActionListener() { //akce tlacitka clearSubBut
		public void actionPerformed(ActionEvent e) { //metoda pro spusteni akce
			fileName = "null"; //resetuje promennou fileName
			subPathTf.setText(""); //vyprazdni textove pole subPathTf
		}
	};
	private ActionListener clearSubAcLis2 = new ActionListener() { //akce tlacitka clearSubBut2
		public void actionPerformed(ActionEvent e) { //metoda pro spusteni akce
			fileName2 = "null"; //resetuje promennou fileName2
			subPathTf2.setText(""); //vyprazdni textove pole subPathTf2
		}
	};
	private ActionListener clearSubAcLis3 = new ActionListener() { //akce tlacitka clearSubBut3
		public void actionPerformed(ActionEvent e) { //metoda pro spusteni akce
			fileName3 = "null"; //resetuje promennou fileName3
			subPathTf3.setText(""); //vyprazdni textove pole subPathTf3
		}
	};
	private ActionListener clearSubAcLis4 = new ActionListener() { //akce tlacitka clearSubBut4
		public void actionPerformed(ActionEvent e) { //metoda pro spusteni akce
			fileName4 = "null"; //resetuje promennou fileName4
			subPathTf4.setText(""); //vyprazdni textove pole subPathTf4
		}
	};
	/**
	 * Add shows the next hidden row. Both ifs test rows before the increment at the end, so only
	 * one branch runs per click. Incrementing first would make a click from 2 rows also open row
	 * 4.
	 */
	private ActionListener addSubAcLis = new ActionListener() { //akce tlacitka addSubBut
		public void actionPerformed(ActionEvent e) { //metoda pro spusteni akce
			if (rows==2) { //jsou zobrazeny 2 radky se zdrojovymi titulkovymi soubory
				modSubBut3.setVisible(true); //je zviditelneno tlacitko modSubBut3
				infoSubBut3.setVisible(true); //je zviditelneno tlacitko infoSubBut3
				subPathLl3.setVisible(true); //je zviditelnen label subPathLl3
				subPathTf3.setVisible(true); //je zviditelneno textove pole subPathTf3
				openSubBut3.setVisible(true); //je zviditelneno tlacitko openSubBut3
				clearSubBut3.setVisible(true); //je zviditelneno tlacitko clearSubBut3
				spaceLl2.setVisible(true); //je zviditelnen label spaceLl2
				spaceTf2.setVisible(true); //je zviditelneno textove pole spaceTf2
				addSubBut.setBounds(435, 150, 80, 25); //je prenastavena pozice tlacitka addSubBut
				removeSubBut.setVisible(true); //je zviditelneno tlacitko removeSubBut
				removeSubBut.setBounds(525, 150, 80, 25); //je prenastavena pozice tlacitka removeSubBut
			}
			if (rows==3) { //jsou zobrazeny 3 radky se zdrojovymi titulkovymi soubory
				modSubBut4.setVisible(true); //je zviditelneno tlacitko modSubBut4
				infoSubBut4.setVisible(true); //je zviditelneno tlacitko infoSubBut4
				subPathLl4.setVisible(true); //je zviditelnen label subPathLl4
				subPathTf4.setVisible(true); //je zviditelneno textove pole subPathTf4
				openSubBut4.setVisible(true); //je zviditelneno tlacitko openSubBut4
				clearSubBut4.setVisible(true); //je zviditelneno tlacitko clearSubBut4
				spaceLl3.setVisible(true); //je zviditelnen label spaceLl3
				spaceTf3.setVisible(true); //je zviditelneno textove pole spaceTf3
				// Four rows is the maximum, so Add is hidden and Remove moves down to row 4.
				addSubBut.setVisible(false); //je skryto tlacitko addSubBut
				removeSubBut.setBounds(525, 190, 80, 25); //je prenastavena pozice tlacitka removeSubBut
			}
			panel1b.repaint(); //znovu vykresli panel panel1b
			// Keeps rows at 4 or less.
			if (rows<4) { //pocet zobrazenych radku je mensi nez 4
				rows++; //pocet zobrazenych radku se navysi
			}
		}
	};
	/**
	 * Remove hides the last visible row. Its file name is kept, but Merge ignores rows beyond
	 * rows. The ordering is the same as in Add.
	 */
	private ActionListener removeSubAcLis = new ActionListener() { //akce tlacitka removeSubBut
		public void actionPerformed(ActionEvent e) { //metoda pro spusteni akce
			if (rows==3) { //jsou zobrazeny 3 radky se zdrojovymi titulkovymi soubory
				modSubBut3.setVisible(false); //je skryto tlacitko modSubBut3
				infoSubBut3.setVisible(false); //je skryto tlacitko infoSubBut3
				subPathLl3.setVisible(false); //je skryt label subPathLl3
				subPathTf3.setVisible(false); //je skryto textove pole subPathTf3
				openSubBut3.setVisible(false); //je skryto tlacitko openSubBut3
				clearSubBut3.setVisible(false); //je skryto tlacitko clearSubBut3
				spaceLl2.setVisible(false); //je skryt label spaceLl2
				spaceTf2.setVisible(false); //je skryto textove pole spaceTf2
				addSubBut.setBounds(435, 110, 80, 25); //je prenastavena pozice tlacitka addSubBut
				removeSubBut.setVisible(false); //je skryto tlacitko removeSubBut
			}
			if (rows==4) { //jsou zobrazeny 4 radky se zdrojovymi titulkovymi soubory
				modSubBut4.setVisible(false); //je skryto tlacitko modSubBut4
				infoSubBut4.setVisible(false); //je skryto tlacitko infoSubBut4
				subPathLl4.setVisible(false); //je skryt label subPathLl4
				subPathTf4.setVisible(false); //je skryto textove pole subPathTf4
				openSubBut4.setVisible(false); //je skryto tlacitko openSubBut4
				clearSubBut4.setVisible(false); //je skryto tlacitko clearSubBut4
				spaceLl3.setVisible(false); //je skryt label spaceLl3
				spaceTf3.setVisible(false); //je skryto textove pole spaceTf3
				addSubBut.setVisible(true); //je zviditelneno tlacitko addSubBut
				addSubBut.setBounds(435, 150, 80, 25); //je prenastavena pozice tlacitka addSubBut
				removeSubBut.setBounds(525, 150, 80, 25); //je prenastavena pozice tlacitka removeSubBut
			}
			panel1b.repaint(); //znovu vykresli panel panel1b
			// Keeps rows at 2 or more.
			if (rows>2) { //pocet zobrazenych radku je vetsi nez 2
				rows--; //pocet zobrazenych radku se snizi
			}
		}
	};
	/**
	 * Shows one length field fewer than the part count: index 0 (2 parts) shows Length 1 only, and
	 * index 2 (4 parts) shows all three.
	 */
	private ActionListener partCountAcLis = new ActionListener() { //akce combo boxu partCountCb
		public void actionPerformed(ActionEvent e) { //metoda pro spusteni akce
			switch (partCountCb.getSelectedIndex()) { //podle zvolene polozky combo boxu
				case 0: { //zvoli se prvni polozka z combo boxu partCountCb
					lengthLl2.setVisible(false); //neviditelny label lengthLl2
					lengthTf2.setVisible(false); //neviditelne textove pole lengthTf2
					lengthLl3.setVisible(false); //neviditelny label lengthLl3
					lengthTf3.setVisible(false); //neviditelne textove pole lengthTf3
				}; break;
				case 1: { //zvoli se druha polozka z combo boxu partCountCb
					lengthLl2.setVisible(true); //viditelny label lengthLl2
					lengthTf2.setVisible(true); //viditelne textove pole lengthTf2
					lengthLl3.setVisible(false); //neviditelny label lengthLl3
					lengthTf3.setVisible(false); //neviditelne textove pole lengthTf3
				}; break;
				case 2: { //zvoli se treti polozka z combo boxu partCountCb
					lengthLl2.setVisible(true); //viditelny label lengthLl2
					lengthTf2.setVisible(true); //viditelne textove pole lengthTf2
					lengthLl3.setVisible(true); //viditelny label lengthLl3
					lengthTf3.setVisible(true); //viditelne textove pole lengthTf3
				}; break;
			}
		}
	};
	/**
	 * "<<<" moves the shift 3000 ms earlier. Text that is not a whole number counts as 0, so the
	 * result is then -3000.
	 */
	private ActionListener backAcLis = new ActionListener() { //akce tlacitka backBut z panelu 4
		public void actionPerformed(ActionEvent e) { //metoda pro spusteni akce
			long timeDl = 0; //pomocna promenna typu long vychozi hodnotou 0
			try {
				timeDl = Long.parseLong(timeTf.getText()); //sparsuje textovy retezec s casem na long a vysledek ulozi do promenne timeDl
			}
			catch (NumberFormatException e1) { //kdyz se vyskytla chyba spatneho formatu dat
				timeDl = 0; //hodnota promenne timeDl se resetuje na vychozi hodnotu promenne
			}
			timeDl = timeDl - 3000; //hodnota promenne timeDl se o 3 vteriny snizi
			timeTf.setText(Long.toString(timeDl)); //novou hodnotu po typove konverzi ulozi do textoveho pole s casem timeTf
		}
	};
	/**
	 * ">>>" moves the shift 3000 ms later, e.g. "1500" becomes "4500". Text that is not a whole
	 * number counts as 0.
	 */
	private ActionListener nextAcLis = new ActionListener() { //akce tlacitka nextBut z panelu 4
		public void actionPerformed(ActionEvent e) { //metoda pro spusteni akce
			long timeDl = 0; //pomocna promenna typu long vychozi hodnotou 0
			try {
				timeDl = Long.parseLong(timeTf.getText()); //sparsuje textovy retezec s casem na long a vysledek ulozi do promenne timeDl
			}
			catch (NumberFormatException e1) { //kdyz se vyskytla chyba spatneho formatu dat
				timeDl = 0; //hodnota promenne timeDl se resetuje na vychozi hodnotu promenne
			}
			timeDl = timeDl + 3000; //hodnota promenne timeDl se o 3 vteriny navysi
			timeTf.setText(Long.toString(timeDl)); //novou hodnotu po typove konverzi ulozi do textoveho pole s casem timeTf
		}
	};
	/**
	 * Master box for all diacritics: ticking it ticks the five specific boxes, and unticking it
	 * unticks all five, including any ticked by hand before.
	 */
	private ItemListener allDiaItLis = new ItemListener() { //akce checkboxu allDiaChB
		public void itemStateChanged(ItemEvent e) { //metoda pro spusteni akce
			if(e.getStateChange() == ItemEvent.SELECTED) { //je allDiaChB zaskrtnuty
				accentsChB.setSelected(true); //checkbox accentsChB je zaskrtnuty
				caronsChB.setSelected(true); //checkbox caronsChB je zaskrtnuty
				umlautsChB.setSelected(true); //checkbox umlautsChB je zaskrtnuty
				ringsChB.setSelected(true); //checkbox ringsChB je zaskrtnuty
				circumflexChB.setSelected(true); //checkbox circumflexChB je zaskrtnuty
			}
			else { //allDiaChB neni zaskrtnuty
				accentsChB.setSelected(false); //checkbox accentsChB neni zaskrtnuty
				caronsChB.setSelected(false); //checkbox caronsChB neni zaskrtnuty
				umlautsChB.setSelected(false); //checkbox umlautsChB neni zaskrtnuty
				ringsChB.setSelected(false); //checkbox ringsChB neni zaskrtnuty
				circumflexChB.setSelected(false); //checkbox circumflexChB neni zaskrtnuty
			}
		}
	};
	/**
	 * The same master behaviour for "All formating" and the six formatting boxes.
	 */
	private ItemListener formItLis = new ItemListener() { //akce checkboxu formChB
		public void itemStateChanged(ItemEvent e) { //metoda pro spusteni akce
			if(e.getStateChange() == ItemEvent.SELECTED) { //je formChB zaskrtnuty
				colorChB.setSelected(true); //checkbox colorChB je zaskrtnuty
				boldChB.setSelected(true); //checkbox boldChB je zaskrtnuty
				italicChB.setSelected(true); //checkbox italicChB je zaskrtnuty
				undLinChB.setSelected(true); //checkbox undLinChB je zaskrtnuty
				dispCoordChB.setSelected(true); //checkbox dispCoordChB je zaskrtnuty
				leadingChB.setSelected(true); //checkbox leadingChB je zaskrtnuty
			}
			else {
				colorChB.setSelected(false); //checkbox colorChB neni zaskrtnuty
				boldChB.setSelected(false); //checkbox boldChB neni zaskrtnuty
				italicChB.setSelected(false); //checkbox italicChB neni zaskrtnuty
				undLinChB.setSelected(false); //checkbox undLinChB neni zaskrtnuty
				dispCoordChB.setSelected(false); //checkbox dispCoordChB neni zaskrtnuty
				leadingChB.setSelected(false); //checkbox leadingChB neni zaskrtnuty
			}
		}
	};
	
	/**
	 * panel1b is kept as a field because Add and Remove repaint it.
	 */
	private JPanel topPanel, panel1b;
	private JFrame mainFrame;
	/**
	 * One vector per file slot. srtElements is also the only input of Base and Split.
	 */
	private Vector<SrtElement> srtElements = new Vector<SrtElement>(1, 1), 
	srtElements2 = new Vector<SrtElement>(1, 1), 
	srtElements3 = new Vector<SrtElement>(1, 1), 
	srtElements4 = new Vector<SrtElement>(1, 1); //vectory titulek (prvky tridy SrtElement)
	/**
	 * The text "null" marks an empty slot throughout the class. type selects what Apply does and
	 * starts as "Base", matching the panels built in the constructor.
	 */
	private String fileName = "null", fileName2 = "null", fileName3 = "null", fileName4 = "null", 
	type = "Base"; //vychozi hodnota type je "Base"
	/**
	 * Combo box items: index i means i + 2 parts.
	 */
	private String[] count = {"2","3","4"};
	private JButton openSubBut = new JButton("Open"), 
	openSubBut2 = new JButton("Open"), 
	openSubBut3 = new JButton("Open"), 
	openSubBut4 = new JButton("Open"), 
	clearSubBut = new JButton("Clear"), 
	clearSubBut2 = new JButton("Clear"), 
	clearSubBut3 = new JButton("Clear"), 
	clearSubBut4 = new JButton("Clear"), 
	infoSubBut = new JButton("Info"), 
	infoSubBut2 = new JButton("Info"), 
	infoSubBut3 = new JButton("Info"), 
	infoSubBut4 = new JButton("Info"), 
	modSubBut = new JButton("Modify"), 
	modSubBut2 = new JButton("Modify"), 
	modSubBut3 = new JButton("Modify"), 
	modSubBut4 = new JButton("Modify"), 
	backBut = new JButton("<<<"), 
	nextBut = new JButton(">>>"), 
	defBut = new JButton("Default"), 
	appBut = new JButton("Apply"), 
	addSubBut = new JButton("Add"), 
	removeSubBut = new JButton("Remove");
	private JCheckBox accentsChB = new JCheckBox(" Accents"), 
	caronsChB = new JCheckBox(" Carons"), 
	umlautsChB = new JCheckBox(" Umlauts"), 
	ringsChB = new JCheckBox(" Rings"), 
	circumflexChB = new JCheckBox(" Circumflex"), 
	allDiaChB = new JCheckBox(" All diacritics"), 
	colorChB = new JCheckBox(" Color"), 
	boldChB = new JCheckBox(" Bold"), 
	italicChB = new JCheckBox(" Italic"), 
	undLinChB = new JCheckBox(" UnderLine"), 
	dispCoordChB = new JCheckBox(" Display coordinates"), 
	leadingChB = new JCheckBox(" Leading dashs"), 
	formChB = new JCheckBox(" All formating");
	private JLabel subPathLl = new JLabel("Path:"), 
	subPathLl2 = new JLabel("Path:"), 
	subPathLl3 = new JLabel("Path:"), 
	subPathLl4 = new JLabel("Path:"), 
	timeLl = new JLabel("Time (ms):"),
	partCountLl = new JLabel("Parts:"),
	spaceLl = new JLabel("Space 1 (ms):"),
	spaceLl2 = new JLabel("Space 2 (ms):"),
	spaceLl3 = new JLabel("Space 3 (ms):"),
	lengthLl = new JLabel("Length 1:"),
	lengthLl2 = new JLabel("Length 2:"),
	lengthLl3 = new JLabel("Length 3:");
	private JTextField subPathTf = new JTextField(), 
	subPathTf2 = new JTextField(), 
	subPathTf3 = new JTextField(), 
	subPathTf4 = new JTextField(), 
	lengthTf = new JTextField(),
	lengthTf2 = new JTextField(),
	lengthTf3 = new JTextField(),
	timeTf = new JTextField(),
	spaceTf = new JTextField(),
	spaceTf2 = new JTextField(),
	spaceTf3 = new JTextField();
	private JComboBox partCountCb = new JComboBox(count);
	/**
	 * rows is the number of visible file rows on the merge panel, kept between 2 and 4.
	 */
	private int width = 635, height = 420, rows = 2; //inicializace hodnot promennych width, height a rows
	private PresentationLayer pL = null; //objekt tridy PresentationLayer
	
	/**
	 * Builds the Base layout, which matches the starting value of type.
	 */
	public DorviNix() { //konstruktor programu
		super("Subtitle Manager");
		pL = new PresentationLayer(); //inicializace objektu pL
		topPanel = new JPanel(null); //inicializace panelu topPanel
		topPanel.setBackground(pL.getBackground()); //metoda pro nastaveni barvy pozadi panelu topPanel
		topPanel.add(createMenu()); //metoda pro vytvoreni menu nahore v okne
		JPanel tempPanel = null; //pomocna promenna typu JPanel
		tempPanel = createPanel1a();  //metoda pro vytvoreni prvniho panelu
		pL.getBackColors().add(tempPanel); //prida panel tempPanel do vectoru backColors objektu pL (pro zmenu barvy pozadi)
		topPanel.add(tempPanel); //prida panel tempPanel do panelu topPanel (hlavni panel okna)
		tempPanel = createPanel2a();  //metoda pro vytvoreni druheho panelu
		pL.getBackColors().add(tempPanel); //prida panel tempPanel do vectoru backColors objektu pL (pro zmenu barvy pozadi)
		topPanel.add(tempPanel); //prida panel tempPanel do panelu topPanel (hlavni panel okna)
		tempPanel = createPanel3();  //metoda pro vytvoreni tretiho panelu
		pL.getBackColors().add(tempPanel); //prida panel tempPanel do vectoru backColors objektu pL (pro zmenu barvy pozadi)
		topPanel.add(tempPanel); //prida panel tempPanel do panelu topPanel (hlavni panel okna)
		tempPanel = createPanel4();  //metoda pro vytvoreni ctvrteho panelu
		pL.getBackColors().add(tempPanel); //prida panel tempPanel do vectoru backColors objektu pL (pro zmenu barvy pozadi)
		topPanel.add(tempPanel); //prida panel tempPanel do panelu topPanel (hlavni panel okna)
		tempPanel = createPanel5();  //metoda pro vytvoreni pateho panelu
		pL.getBackColors().add(tempPanel); //prida panel tempPanel do vectoru backColors objektu pL (pro zmenu barvy pozadi)
		topPanel.add(tempPanel); //prida panel tempPanel do panelu topPanel (hlavni panel okna)
		setContentPane(topPanel); //nastavi obsah hlavniho okna
		setSize(width, height); //jak velke bude okno
		pL.setCenter(this); //vycentruje okno
		setDefaultCloseOperation(EXIT_ON_CLOSE); //pri kliknuti na krizek se program ukonci
		setIconImage(pL.getIcon().getImage()); //zobrazeni ikony v oknu
		setResizable(false); //neni mozna zmena velikosti okna
		setVisible(true); //zviditelneni okna
		mainFrame = this;
	}
	
	/**
	 * Called before a set of panels is rebuilt. The create methods hand the same listener objects
	 * to the same buttons again.
	 */
	private void removeAllListeners() { //metoda pro odstraneni vsech posluchacu
		modSubBut.removeActionListener(modSubAcLis); //odstrani actionlistener modSubAcLis z tlacitka modSubBut
		infoSubBut.removeActionListener(infoSubAcLis); //odstrani actionlistener infoSubAcLis z tlacitka infoSubBut
		modSubBut2.removeActionListener(modSubAcLis2); //odstrani actionlistener modSubAcLis2 z tlacitka modSubBut2
		infoSubBut2.removeActionListener(infoSubAcLis2); //odstrani actionlistener infoSubAcLis2 z tlacitka infoSubBut2
		modSubBut3.removeActionListener(modSubAcLis3); //odstrani actionlistener modSubAcLis3 z tlacitka modSubBut3
		infoSubBut3.removeActionListener(infoSubAcLis3); //odstrani actionlistener infoSubAcLis3 z tlacitka infoSubBut3
		modSubBut4.removeActionListener(modSubAcLis4); //odstrani actionlistener modSubAcLis4 z tlacitka modSubBut4
		infoSubBut4.removeActionListener(infoSubAcLis4); //odstrani actionlistener infoSubAcLis4 z tlacitka infoSubBut4
		openSubBut.removeActionListener(openSubAcLis); //odstrani actionlistener openSubAcLis z tlacitka openSubBut
		clearSubBut.removeActionListener(clearSubAcLis); //odstrani actionlistener clearSubAcLis z tlacitka clearSubBut
		openSubBut2.removeActionListener(openSubAcLis2); //odstrani actionlistener openSubAcLis2 z tlacitka openSubBut2
		clearSubBut2.removeActionListener(clearSubAcLis2); //odstrani actionlistener clearSubAcLis2 z tlacitka clearSubBut2
		openSubBut3.removeActionListener(openSubAcLis3); //odstrani actionlistener openSubAcLis3 z tlacitka openSubBut3
		clearSubBut3.removeActionListener(clearSubAcLis3); //odstrani actionlistener clearSubAcLis3 z tlacitka clearSubBut3
		openSubBut4.removeActionListener(openSubAcLis4); //odstrani actionlistener openSubAcLis4 z tlacitka openSubBut4
		clearSubBut4.removeActionListener(clearSubAcLis4); //odstrani actionlistener clearSubAcLis4 z tlacitka clearSubBut4
		addSubBut.removeActionListener(addSubAcLis); //odstrani actionlistener addSubAcLis z tlacitka addSubBut
		removeSubBut.removeActionListener(removeSubAcLis); //odstrani actionlistener removeSubAcLis z tlacitka removeSubBut
		partCountCb.removeActionListener(partCountAcLis); //odstrani actionlistener partCountAcLis z combo boxu partCountCb
		backBut.removeActionListener(backAcLis); //odstrani actionlistener backAcLis z tlacitka backBut
		nextBut.removeActionListener(nextAcLis); //odstrani actionlistener nextAcLis z tlacitka nextBut
		appBut.removeActionListener(appButAcLis); //odstrani actionlistener appButAcLis z tlacitka appBut
		defBut.removeActionListener(defButAcLis); //odstrani actionlistener defButAcLis z tlacitka defBut
		allDiaChB.removeItemListener(allDiaItLis); //odstrani itemlistener allDiaItLis z checkboxu allDiaChB
		formChB.removeItemListener(formItLis); //odstrani itemlistener formItLis z checkboxu formChB
	}
	
	/**
	 * Appends the second, third and fourth vectors to the first one and writes the result to one
	 * new file, named after the first file plus "{All}". The number of files comes from rows,
	 * which the Apply listener has already matched against the opened files. Each appended file is
	 * shifted by the start of the last cue of every file before it, by the typed gaps, and by
	 * 3600000 ms per earlier file.
	 */
	private void Merge() { //metoda pro slouceni 2-4 vectoru titulek
		Calendar cal1 = Calendar.getInstance(); //vytvoreni kalendare a objekt cal1
		Calendar cal2 = Calendar.getInstance(); //vytvoreni kalendare a objekt cal2
		// The same four-character cut as in Split: "movie.srt" becomes "movie".
		String localfileName = fileName.substring(0, (fileName.length()-4)); //jmeno prvniho souboru bez pripony (vcetne tecky 4 znaky)
		// spaceTf must hold a whole number. Other text throws NumberFormatException, which the
		// Apply listener does not catch for Merge.
		long shift = Long.parseLong(spaceTf.getText());
		switch (rows) { //podle poctu zobrazenych radku se slouci prislusny pocet vectoru
		case 2: { //hodnota rows je rovna 2
			Vector<SrtElement> srtElementsUnited = new Vector<SrtElement>(1, 1); //vytvori novy vector s pocatecni kapacitou 1 a prirustkem 1
			// The offset uses the start of the last cue, not its end, so the gap typed in spaceTf
			// is measured from when that cue begins. An empty first file makes elementAt(-1)
			// throw.
			Date lastTimeFrom = srtElements.elementAt(srtElements.size()-1).timeFrom; //ulozi hodnotu casu timeFrom z posledniho prvku ve vectoru
			for (int i = 0; i < srtElements.size(); i++) { //prida vsechny prvky vectoru srtElements
				// Unshifted cues of the first file are shared with srtElements; every shifted cue
				// below is a copy, so the loaded vectors keep the times they were read with.
				srtElementsUnited.add(srtElements.elementAt(i)); //provede se pridani jednoho prvku z vectoru srtElements do vectoru srtElementsUnited
			}
			for (int i = 0; i < srtElements2.size(); i++) { //prida vsechny prvky vectoru srtElements2 s posunutym casem
				srtElementsUnited.add(new SrtElement(srtElements2.elementAt(i).text, srtElements2.elementAt(i).timeFrom, srtElements2.elementAt(i).timeTo, srtElements2.elementAt(i).x1, srtElements2.elementAt(i).x2, srtElements2.elementAt(i).y1, srtElements2.elementAt(i).y2)); //pridani jednoho prvku
				// Worked example: a cue start of 1000, lastTimeFrom of 60000 and a shift of 3000
				// give 1000 + 60000 + 3000 + 3600000 = 3664000.
				cal1.setTimeInMillis(srtElements2.elementAt(i).timeFrom.getTime() + lastTimeFrom.getTime() + shift + 3600000); //vypocte posunuty cas timeFrom
				cal2.setTimeInMillis(srtElements2.elementAt(i).timeTo.getTime() + lastTimeFrom.getTime() + shift + 3600000); //vypocte posunuty cas timeTo
				srtElementsUnited.elementAt(srtElementsUnited.size()-1).timeFrom = cal1.getTime();
				srtElementsUnited.elementAt(srtElementsUnited.size()-1).timeTo = cal2.getTime();
			}
			// The target is e.g. "movie{All}." plus pL.getExtension(), next to the first file.
			pL.writeSrtFile(localfileName + "{All}." + pL.getExtension(), srtElementsUnited); //zapise prvky z vectoru srtElementsUnited do noveho titulkoveho souboru se jmenem localfileName plus text "{All}." a pripona
			}; break; //konec vetve
		case 3: { //hodnota rows je rovna 3
			Vector<SrtElement> srtElementsUnited = new Vector<SrtElement>(1, 1); //vytvori novy vector s pocatecni kapacitou 1 a prirustkem 1
			long shift2 = Long.parseLong(spaceTf2.getText());
			Date lastTimeFrom = srtElements.elementAt(srtElements.size()-1).timeFrom; //ulozi hodnotu casu timeFrom z posledniho prvku ve vectoru
			Date lastTimeFrom2 = srtElements2.elementAt(srtElements2.size()-1).timeFrom; //ulozi hodnotu casu timeFrom z posledniho prvku ve vectoru
			for (int i = 0; i < srtElements.size(); i++) {
				srtElementsUnited.add(srtElements.elementAt(i));
			}
			for (int i = 0; i < srtElements2.size(); i++) {
				srtElementsUnited.add(new SrtElement(srtElements2.elementAt(i).text, srtElements2.elementAt(i).timeFrom, srtElements2.elementAt(i).timeTo, srtElements2.elementAt(i).x1, srtElements2.elementAt(i).x2, srtElements2.elementAt(i).y1, srtElements2.elementAt(i).y2));
				cal1.setTimeInMillis(srtElements2.elementAt(i).timeFrom.getTime() + lastTimeFrom.getTime() + shift + 3600000);
				cal2.setTimeInMillis(srtElements2.elementAt(i).timeTo.getTime() + lastTimeFrom.getTime() + shift + 3600000);
				srtElementsUnited.elementAt(srtElementsUnited.size()-1).timeFrom = cal1.getTime();
				srtElementsUnited.elementAt(srtElementsUnited.size()-1).timeTo = cal2.getTime();
			}
			for (int i = 0; i < srtElements3.size(); i++) {
				srtElementsUnited.add(new SrtElement(srtElements3.elementAt(i).text, srtElements3.elementAt(i).timeFrom, srtElements3.elementAt(i).timeTo, srtElements3.elementAt(i).x1, srtElements3.elementAt(i).x2, srtElements3.elementAt(i).y1, srtElements3.elementAt(i).y2));
				// The third file is offset by both earlier last starts, both gaps and 7200000,
				// which is 3600000 for each earlier appended file.
				cal1.setTimeInMillis(srtElements3.elementAt(i).timeFrom.getTime() + lastTimeFrom.getTime() + lastTimeFrom2.getTime() + shift + shift2 + 7200000);
				cal2.setTimeInMillis(srtElements3.elementAt(i).timeTo.getTime() + lastTimeFrom.getTime() + lastTimeFrom2.getTime() + shift + shift2 + 7200000);
				srtElementsUnited.elementAt(srtElementsUnited.size()-1).timeFrom = cal1.getTime();
				srtElementsUnited.elementAt(srtElementsUnited.size()-1).timeTo = cal2.getTime();
			}
			pL.writeSrtFile(localfileName + "{All}." + pL.getExtension(), srtElementsUnited); //zapise prvky z vectoru srtElementsUnited do noveho titulkoveho souboru se jmenem localfileName plus text "{All}." a pripona
			}; break; //konec vetve
		case 4: { //hodnota rows je rovna 4
			Vector<SrtElement> srtElementsUnited = new Vector<SrtElement>(1, 1); //vytvori novy vector s pocatecni kapacitou 1 a prirustkem 1
			long shift2 = Long.parseLong(spaceTf2.getText());
			long shift3 = Long.parseLong(spaceTf3.getText());
			Date lastTimeFrom = srtElements.elementAt(srtElements.size()-1).timeFrom; //ulozi hodnotu casu timeFrom z posledniho prvku ve vectoru
			Date lastTimeFrom2 = srtElements2.elementAt(srtElements2.size()-1).timeFrom; //ulozi hodnotu casu timeFrom z posledniho prvku ve vectoru
			Date lastTimeFrom3 = srtElements3.elementAt(srtElements3.size()-1).timeFrom; //ulozi hodnotu casu timeFrom z posledniho prvku ve vectoru
			for (int i = 0; i < srtElements.size(); i++) {
				srtElementsUnited.add(srtElements.elementAt(i));
			}
			for (int i = 0; i < srtElements2.size(); i++) {
				srtElementsUnited.add(new SrtElement(srtElements2.elementAt(i).text, srtElements2.elementAt(i).timeFrom, srtElements2.elementAt(i).timeTo, srtElements2.elementAt(i).x1, srtElements2.elementAt(i).x2, srtElements2.elementAt(i).y1, srtElements2.elementAt(i).y2));
				cal1.setTimeInMillis(srtElements2.elementAt(i).timeFrom.getTime() + lastTimeFrom.getTime() + shift + 3600000);
				cal2.setTimeInMillis(srtElements2.elementAt(i).timeTo.getTime() + lastTimeFrom.getTime() + shift + 3600000);
				srtElementsUnited.elementAt(srtElementsUnited.size()-1).timeFrom = cal1.getTime();
				srtElementsUnited.elementAt(srtElementsUnited.size()-1).timeTo = cal2.getTime();
			}
			for (int i = 0; i < srtElements3.size(); i++) {
				srtElementsUnited.add(new SrtElement(srtElements3.elementAt(i).text, srtElements3.elementAt(i).timeFrom, srtElements3.elementAt(i).timeTo, srtElements3.elementAt(i).x1, srtElements3.elementAt(i).x2, srtElements3.elementAt(i).y1, srtElements3.elementAt(i).y2));
				cal1.setTimeInMillis(srtElements3.elementAt(i).timeFrom.getTime() + lastTimeFrom.getTime() + lastTimeFrom2.getTime() + shift + shift2 + 7200000);
				cal2.setTimeInMillis(srtElements3.elementAt(i).timeTo.getTime() + lastTimeFrom.getTime() + lastTimeFrom2.getTime() + shift + shift2 + 7200000);
				srtElementsUnited.elementAt(srtElementsUnited.size()-1).timeFrom = cal1.getTime();
				srtElementsUnited.elementAt(srtElementsUnited.size()-1).timeTo = cal2.getTime();
			}
			for (int i = 0; i < srtElements4.size(); i++) {
				srtElementsUnited.add(new SrtElement(srtElements4.elementAt(i).text, srtElements4.elementAt(i).timeFrom, srtElements4.elementAt(i).timeTo, srtElements4.elementAt(i).x1, srtElements4.elementAt(i).x2, srtElements4.elementAt(i).y1, srtElements4.elementAt(i).y2));
				// The fourth file is offset by three last starts, three gaps and 10800000 (3 ×
				// 3600000).
				cal1.setTimeInMillis(srtElements4.elementAt(i).timeFrom.getTime() + lastTimeFrom.getTime() + lastTimeFrom2.getTime() + lastTimeFrom3.getTime() + shift + shift2 + shift3 + 10800000);
				cal2.setTimeInMillis(srtElements4.elementAt(i).timeTo.getTime() + lastTimeFrom.getTime() + lastTimeFrom2.getTime() + lastTimeFrom3.getTime() + shift + shift2 + shift3 + 10800000);
				srtElementsUnited.elementAt(srtElementsUnited.size()-1).timeFrom = cal1.getTime();
				srtElementsUnited.elementAt(srtElementsUnited.size()-1).timeTo = cal2.getTime();
			}
			pL.writeSrtFile(localfileName + "{All}." + pL.getExtension(), srtElementsUnited); //zapise prvky z vectoru srtElementsUnited do noveho titulkoveho souboru se jmenem localfileName plus text "{All}." a pripona
			}; break; //konec vetve
		}
	}
	
	/**
	 * Splits srtElements into 2, 3 or 4 files, using part lengths typed as HH:mm:ss. Part k keeps
	 * the cues that start at or before the end of part k. Every part after the first is re-timed
	 * to start from its own beginning. A ParseException from a length field is passed up to the
	 * Apply listener, which prints it and shows its message.
	 */
	private void Split() throws Exception { //metoda pro rozdeleni jednoho vectoru titulek do 2-4 vectoru titulek
		Date length1 = null, length2 = null, length3 = null; //deklarovani tri objektu typu java.util.Date
		// An empty vector makes elementAt(-1) throw here, before any field is checked.
		Date lastTimeFrom = srtElements.elementAt(srtElements.size()-1).timeFrom; //ulozi hodnotu casu timeFrom z posledniho prvku ve vectoru titulek
		Calendar cal1 = Calendar.getInstance(); //vytvori novy kalendar a objekt cal1
		Calendar cal2 = Calendar.getInstance(); //vytvori novy kalendar a objekt cal2
		// The lengths are parsed in the default time zone of the JVM.
		SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss"); //format zadavaneho casu
		Vector<SrtElement> srtElementsPart = null; //deklarace noveho vectoru srtElementsPart
		// Cuts the last four characters, which assumes a dot and a three-letter extension:
		// "C:\subs\movie.srt" becomes "C:\subs\movie". A path shorter than four characters throws.
		String localfileName = fileName.substring(0, (fileName.length()-4)); //jmeno souboru bez pripony (vcetne tecky 4 znaky)
		// Only exactly eight characters pass, e.g. "00:45:00". Any other length, including an
		// empty field, shows the Part 1 warning and writes nothing.
		if (lengthTf.getText().length()==8) { //pokud je zadane jen hh:mm:ss
			length1 = sdf1.parse(lengthTf.getText()); //prevede zadany cas na Date
			// Index 0 of partCountCb is "2" in count, so index i means i + 2 parts.
			if (partCountCb.getSelectedIndex()==0) { //zvoli se prvni polozka combo boxu poctu dilu
				// Date.compareTo returns only -1, 0 or 1, so ==1 means the last cue starts
				// strictly after length1. This also bounds the loop below: it stops at the last
				// element at the latest.
				if (lastTimeFrom.compareTo(length1)==1) { //cas posledniho prvku je vetsi nez zadana delka
					srtElementsPart = new Vector<SrtElement>(1, 1); //vytvori novy vector velikosti (1, 1)
					int i = 0; //pomocny index
					// This loop has no size check of its own and relies on the check above. A cue
					// that starts exactly at length1 goes into part 1.
					while (srtElements.elementAt(i).timeFrom.compareTo(length1)<=0) { //prvky, ktere zacinaji nejpozdeji v zadanem case
						srtElementsPart.add(srtElements.elementAt(i++)); //prida prvek do prvni casti
					}
					// The file name is localfileName plus "(1)." plus pL.getExtension(), e.g.
					// "movie(1).srt" when the extension is "srt".
					pL.writeSrtFile(localfileName + "(1)." + pL.getExtension(), srtElementsPart); //zapise prvky z vectoru srtElementsPart do noveho titulkoveho souboru se jmenem localfileName plus text "(1)." a pripona
					srtElementsPart = new Vector<SrtElement>(1, 1); //vytvori novy vector velikosti (1, 1)
					while (i < srtElements.size()) { //zbyvajici prvky
						srtElementsPart.add(new SrtElement(srtElements.elementAt(i).text, srtElements.elementAt(i).timeFrom, srtElements.elementAt(i).timeTo, srtElements.elementAt(i).x1, srtElements.elementAt(i).x2, srtElements.elementAt(i).y1, srtElements.elementAt(i).y2)); //prida novy prvek s hodnotou z indexu i zdrojoveho vectoru
						// Subtracts length1 and a further 3600000 ms (one hour). E.g. a cue at
						// 9000000 with length1 at 2700000 becomes 9000000 - 2700000 - 3600000 =
						// 2700000.
						cal1.setTimeInMillis(srtElements.elementAt(i).timeFrom.getTime() - length1.getTime() - 3600000); //posune cas timeFrom o delku prvni casti
						cal2.setTimeInMillis(srtElements.elementAt(i).timeTo.getTime() - length1.getTime() - 3600000); //posune cas timeTo o delku prvni casti
						// These assignments change the copy only, so srtElements keeps its
						// original times and a second Split gives the same parts.
						srtElementsPart.elementAt(srtElementsPart.size()-1).timeFrom = cal1.getTime();
						srtElementsPart.elementAt(srtElementsPart.size()-1).timeTo = cal2.getTime();
						i++; //hodnota i se navysi
					}
					pL.writeSrtFile(localfileName + "(2)." + pL.getExtension(), srtElementsPart); //zapise prvky z vectoru srtElementsPart do noveho titulkoveho souboru se jmenem localfileName plus text "(2)." a pripona
				}
				else {
					JOptionPane.showMessageDialog(null, "Subtitles are too short!", "Warning", JOptionPane.WARNING_MESSAGE);
				}
			}
			else if (partCountCb.getSelectedIndex()==1) {
				// Three-part branch: part 1 ends at length1 and part 2 ends at cal3.
				if (lengthTf2.getText().length()==8) {
					length2 = sdf1.parse(lengthTf2.getText()); //prevede zadany cas na Date
					if (lastTimeFrom.compareTo(length1)==1) {
						Calendar cal3 = Calendar.getInstance();
						// cal3 is the end of part 2 on the cue timeline, length1 + length2 +
						// 3600000. E.g. 2700000 + 2700000 + 3600000 = 9000000.
						cal3.setTimeInMillis(length1.getTime() + length2.getTime() + 3600000);
						// Makes the part 2 loop below stop before it passes the last element.
						if (lastTimeFrom.compareTo(cal3.getTime())==1) {
							srtElementsPart = new Vector<SrtElement>(1, 1);
							int i = 0;
							while (srtElements.elementAt(i).timeFrom.compareTo(length1)<=0) {
								srtElementsPart.add(srtElements.elementAt(i++));
							}
							pL.writeSrtFile(localfileName + "(1)." + pL.getExtension(), srtElementsPart); //zapise prvky z vectoru srtElementsPart do noveho titulkoveho souboru se jmenem localfileName plus text "(1)." a pripona
							srtElementsPart = new Vector<SrtElement>(1, 1);
							// Cues that start after length1 and at or before cal3 form part 2.
							while (srtElements.elementAt(i).timeFrom.compareTo(cal3.getTime())<=0) {
								srtElementsPart.add(new SrtElement(srtElements.elementAt(i).text, srtElements.elementAt(i).timeFrom, srtElements.elementAt(i).timeTo, srtElements.elementAt(i).x1, srtElements.elementAt(i).x2, srtElements.elementAt(i).y1, srtElements.elementAt(i).y2));
								cal1.setTimeInMillis(srtElements.elementAt(i).timeFrom.getTime() - length1.getTime() - 3600000);
								cal2.setTimeInMillis(srtElements.elementAt(i).timeTo.getTime() - length1.getTime() - 3600000);
								srtElementsPart.elementAt(srtElementsPart.size()-1).timeFrom = cal1.getTime();
								srtElementsPart.elementAt(srtElementsPart.size()-1).timeTo = cal2.getTime();
								i++;
							}
							pL.writeSrtFile(localfileName + "(2)." + pL.getExtension(), srtElementsPart); //zapise prvky z vectoru srtElementsPart do noveho titulkoveho souboru se jmenem localfileName plus text "(2)." a pripona
							srtElementsPart = new Vector<SrtElement>(1, 1);
							while (i < srtElements.size()) {
								srtElementsPart.add(new SrtElement(srtElements.elementAt(i).text, srtElements.elementAt(i).timeFrom, srtElements.elementAt(i).timeTo, srtElements.elementAt(i).x1, srtElements.elementAt(i).x2, srtElements.elementAt(i).y1, srtElements.elementAt(i).y2));
								// Part 3 is shifted by cal3 and another 3600000. E.g. a cue at
								// 15000000 with cal3 at 9000000 becomes 15000000 - 9000000 -
								// 3600000 = 2400000.
								cal1.setTimeInMillis(srtElements.elementAt(i).timeFrom.getTime() - cal3.getTimeInMillis() - 3600000);
								cal2.setTimeInMillis(srtElements.elementAt(i).timeTo.getTime() - cal3.getTimeInMillis() - 3600000);
								srtElementsPart.elementAt(srtElementsPart.size()-1).timeFrom = cal1.getTime();
								srtElementsPart.elementAt(srtElementsPart.size()-1).timeTo = cal2.getTime();
								i++;
							}
							pL.writeSrtFile(localfileName + "(3)." + pL.getExtension(), srtElementsPart); //zapise prvky z vectoru srtElementsPart do noveho titulkoveho souboru se jmenem localfileName plus text "(3)." a pripona
						}
						else {
							JOptionPane.showMessageDialog(null, "Subtitles are too short - Part 2 length!", "Warning", JOptionPane.WARNING_MESSAGE);
						}
					}
					else {
						JOptionPane.showMessageDialog(null, "Subtitles are too short - Part 1 length!", "Warning", JOptionPane.WARNING_MESSAGE);
					}
				}
				else {
					JOptionPane.showMessageDialog(null, "Put time into Part 2 length in right format: HH:mm:ss", "Warning", JOptionPane.WARNING_MESSAGE);
				}
			}
			else if (partCountCb.getSelectedIndex()==2) {
				// Four-part branch: the parts end at length1, cal3 and cal4. Each end must be
				// earlier than the start of the last cue, or a warning for that part is shown and
				// no file is written.
				if (lengthTf2.getText().length()==8) {
					length2 = sdf1.parse(lengthTf2.getText()); //prevede zadany cas na Date
					if (lengthTf3.getText().length()==8) {
						length3 = sdf1.parse(lengthTf3.getText()); //prevede zadany cas na Date
						if (lastTimeFrom.compareTo(length1)==1) {
							Calendar cal3 = Calendar.getInstance();
							cal3.setTimeInMillis(length1.getTime() + length2.getTime() + 3600000);
							if (lastTimeFrom.compareTo(cal3.getTime())==1) {
								Calendar cal4 = Calendar.getInstance();
								// cal4 = length1 + length2 + length3 + 7200000, one 3600000 term
								// per length after the first. E.g. 2700000 × 3 + 7200000 =
								// 15300000.
								cal4.setTimeInMillis(length1.getTime() + length2.getTime() + length3.getTime() + 7200000);
								if (lastTimeFrom.compareTo(cal4.getTime())==1) {
									srtElementsPart = new Vector<SrtElement>(1, 1);
									int i = 0;
									while (srtElements.elementAt(i).timeFrom.compareTo(length1)<=0) {
										srtElementsPart.add(srtElements.elementAt(i++));
									}
									pL.writeSrtFile(localfileName + "(1)." + pL.getExtension(), srtElementsPart); //zapise prvky z vectoru srtElementsPart do noveho titulkoveho souboru se jmenem localfileName plus text "(1)." a pripona
									srtElementsPart = new Vector<SrtElement>(1, 1);
									while (srtElements.elementAt(i).timeFrom.compareTo(cal3.getTime())<=0) {
										srtElementsPart.add(new SrtElement(srtElements.elementAt(i).text, srtElements.elementAt(i).timeFrom, srtElements.elementAt(i).timeTo, srtElements.elementAt(i).x1, srtElements.elementAt(i).x2, srtElements.elementAt(i).y1, srtElements.elementAt(i).y2));
										cal1.setTimeInMillis(srtElements.elementAt(i).timeFrom.getTime() - length1.getTime() - 3600000);
										cal2.setTimeInMillis(srtElements.elementAt(i).timeTo.getTime() - length1.getTime() - 3600000);
										srtElementsPart.elementAt(srtElementsPart.size()-1).timeFrom = cal1.getTime();
										srtElementsPart.elementAt(srtElementsPart.size()-1).timeTo = cal2.getTime();
										i++;
									}
									pL.writeSrtFile(localfileName + "(2)." + pL.getExtension(), srtElementsPart); //zapise prvky z vectoru srtElementsPart do noveho titulkoveho souboru se jmenem localfileName plus text "(2)." a pripona
									srtElementsPart = new Vector<SrtElement>(1, 1);
									while (srtElements.elementAt(i).timeFrom.compareTo(cal4.getTime())<=0) {
										srtElementsPart.add(new SrtElement(srtElements.elementAt(i).text, srtElements.elementAt(i).timeFrom, srtElements.elementAt(i).timeTo, srtElements.elementAt(i).x1, srtElements.elementAt(i).x2, srtElements.elementAt(i).y1, srtElements.elementAt(i).y2));
										cal1.setTimeInMillis(srtElements.elementAt(i).timeFrom.getTime() - cal3.getTimeInMillis() - 3600000);
										cal2.setTimeInMillis(srtElements.elementAt(i).timeTo.getTime() - cal3.getTimeInMillis() - 3600000);
										srtElementsPart.elementAt(srtElementsPart.size()-1).timeFrom = cal1.getTime();
										srtElementsPart.elementAt(srtElementsPart.size()-1).timeTo = cal2.getTime();
										i++;
									}
									pL.writeSrtFile(localfileName + "(3)." + pL.getExtension(), srtElementsPart); //zapise prvky z vectoru srtElementsPart do noveho titulkoveho souboru se jmenem localfileName plus text "(3)." a pripona
									srtElementsPart = new Vector<SrtElement>(1, 1);
									while (i < srtElements.size()) {
										srtElementsPart.add(new SrtElement(srtElements.elementAt(i).text, srtElements.elementAt(i).timeFrom, srtElements.elementAt(i).timeTo, srtElements.elementAt(i).x1, srtElements.elementAt(i).x2, srtElements.elementAt(i).y1, srtElements.elementAt(i).y2));
										// The last part is shifted by cal4 plus 3600000, the same
										// pattern as the earlier parts.
										cal1.setTimeInMillis(srtElements.elementAt(i).timeFrom.getTime() - cal4.getTimeInMillis() - 3600000);
										cal2.setTimeInMillis(srtElements.elementAt(i).timeTo.getTime() - cal4.getTimeInMillis() - 3600000);
										srtElementsPart.elementAt(srtElementsPart.size()-1).timeFrom = cal1.getTime();
										srtElementsPart.elementAt(srtElementsPart.size()-1).timeTo = cal2.getTime();
										i++;
									}
									pL.writeSrtFile(localfileName + "(4)." + pL.getExtension(), srtElementsPart); //zapise prvky z vectoru srtElementsPart do noveho titulkoveho souboru se jmenem localfileName plus text "(4)." a pripona
								}
								else {
									JOptionPane.showMessageDialog(null, "Subtitles are too short - Part 3 length!", "Warning", JOptionPane.WARNING_MESSAGE);
								}
							}
							else {
								JOptionPane.showMessageDialog(null, "Subtitles are too short - Part 2 length!", "Warning", JOptionPane.WARNING_MESSAGE);
							}
						}
						else {
							JOptionPane.showMessageDialog(null, "Subtitles are too short - Part 1 length!", "Warning", JOptionPane.WARNING_MESSAGE);
						}
					}
					else {
						JOptionPane.showMessageDialog(null, "Put time into Part 3 length in right format: HH:mm:ss or HH:mm:ss,SSS", "Warning", JOptionPane.WARNING_MESSAGE);
					}
				}
				else {
					JOptionPane.showMessageDialog(null, "Put time into Part 2 length in right format: HH:mm:ss or HH:mm:ss,SSS", "Warning", JOptionPane.WARNING_MESSAGE);
				}
			}
		}
		else {
			// Reached when the part 1 length is not eight characters long. No file is written.
			JOptionPane.showMessageDialog(null, "Put time into Part 1 length in right format: HH:mm:ss", "Warning", JOptionPane.WARNING_MESSAGE);
		}
	}

	/**
	 * Applies the Base panel to srtElements in memory and writes it back over fileName. It shifts
	 * every cue by timeTf, then edits each text line as the checkboxes say. Because it changes the
	 * loaded vector in place, each Apply adds the shift again to what the previous Apply left.
	 */
	private void Base() { //metoda se zakladnimi operacemi
		// timeTf must hold a whole number of milliseconds, negative to move earlier. Other text
		// throws NumberFormatException out of Base before anything is written, and the Apply
		// listener does not catch it.
		long shift = Long.parseLong(timeTf.getText()); //sparsuje text na long
		Calendar cal1 = Calendar.getInstance(); //vytvori novy kalendar do objektu cal1
		Calendar cal2 = Calendar.getInstance(); //vytvori novy kalendar do objektu cal2
		String[] diacritics1 = {"\u00ed","\u00e9","\u00fa","\u00f3","\u00fd","\u00e1","\u00cd","\u00c9","\u00da","\u00d3","\u00dd","\u00c1"}; //pole znaku s carkou
		// Each replacement array must line up index by index with its source array and be at least
		// as long, because both are indexed with the same k.
		String[] replacings1 = {"i","e","u","o","y","a","I","E","U","O","Y","A"}; //stejne pozice jako ve vyse deklarovanem poli znaku, ale bez diakritiky
		String[] carons = {"\u010d","\u0161","\u010f","\u0165","\u0148","\u013e","\u017e","\u0159","\u010c","\u0160","\u010e","\u0164","\u0147","\u013d","\u017d","\u0158"};
		String[] replacings2 = {"c","s","d","t","n","l","z","r","C","S","D","T","N","L","Z","R"};
		String[] umlauts = {"\u00e4","\u00eb","\u00fc","\u00f6","\u00c4","\u00cb","\u00dc","\u00d6"};
		String[] replacings3 = {"a","e","u","o","A","E","U","O"};
		String[] rings = {"\u016f","\u016e"};
		String[] replacings4 = {"u","U"};
		String[] circumflex = {"\u00f4","\u00d4"};
		String[] replacings5 = {"o","O"};
		boolean backup = false; //true pokud se ma provadet zaloha (informace z konfiguracniho souboru)
		XMLParser xml = null; //deklarace objektu typu XMLParser
		try {
			// Existence is checked with ".xml" appended, while XMLParser gets the name without it.
			File f = new File(pL.getSettings()+".xml"); //konfiguracni soubor podle pL.getSettings()
			if (f.exists()) { //pokud soubor existuje
				xml = new XMLParser(pL.getSettings(), true); //vytvori novou instanci xml parseru
				if (xml.returnNode("backup", "", new String[] {}, new String[] {}, "").equals("yes")) { //hodnota uzlu backup je "yes"
					backup = true; //zaloha bude aktivni
				}
			}
			else { //konfiguracni soubor neexistuje
				// Without the settings file, backup stays false and the run carries on.
				JOptionPane.showMessageDialog(null, "There is problem with the settings file.", "Warning", JOptionPane.WARNING_MESSAGE); //vypise chybovou zpravu
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		if (backup) { //pokud je backup true, tedy konfigurace povoluje zalohovani, pak se zalohuje
			// "movie.srt" gives "movie", so the backup is "movie[backup]." plus pL.getExtension().
			String backupfileName = fileName.substring(0, (fileName.length()-4)); //vybere se jen jmeno souboru bez pripony (pripona vcetne tecky ma 4 znaky)
			File f = new File(backupfileName + "[backup]." + pL.getExtension()); //objekt zalozniho souboru
			// Only the first backup is kept. Once the file exists this method never overwrites it,
			// so it holds the state from the first Apply with backup enabled.
			if (!f.exists()) { //pokud zalozni soubor neexistuje
				// This must run before the loop below, which changes srtElements in place.
				pL.writeSrtFile(backupfileName + "[backup]." + pL.getExtension(), srtElements); //zalozni soubor vytvori metoda z tridy PresentationLayer
			}
		}
		for (int i = 0; i < srtElements.size(); i++) { //tento cyklus pro kazdy prvek ve vectoru srtElements provede tyto prikazy
			// Both ends move by the same amount, so cue durations stay as they were.
			cal1.setTimeInMillis(srtElements.elementAt(i).timeFrom.getTime() + shift); //nastavi objekt cal1 na posunuty cas timeFrom i-teho prvku
			cal2.setTimeInMillis(srtElements.elementAt(i).timeTo.getTime() + shift); //nastavi objekt cal2 na posunuty cas timeTo i-teho prvku
			srtElements.elementAt(i).timeFrom = cal1.getTime(); //nastavuje cas timeFrom prvku SrtElement
			srtElements.elementAt(i).timeTo = cal2.getTime(); //nastavuje cas timeTo prvku SrtElement
			for (int j = 0; j<srtElements.elementAt(i).text.size(); j++) { //tento cyklus pro kazdy radek textu prvku SrtElement vykona tyto prikazy
				String line = srtElements.elementAt(i).text.elementAt(j); //da do promenne line radek textu na indexu j
				// The specific replacements run before the NFD step. When allDiaChB is ticked, its
				// listener has also ticked these five boxes, so they run too.
				if(accentsChB.isSelected()){ //CheckBox accentsChB je zaskrtnuty
		        	for (int k = 0; k<diacritics1.length; k++) { //projede cele pole diacritics1
		        		// replaceAll takes a regex, but these single letters have no special
		        		// meaning in one, so they match literally.
		        		line = line.replaceAll(diacritics1[k], replacings1[k]); //nahradi diakriticky znak znakem bez diakritiky (s vyuzitim regularnich vyrazu)
		        	}
		        }
				if(caronsChB.isSelected()){ //CheckBox caronsChB je zaskrtnuty
		        	for (int k = 0; k<carons.length; k++) { //projede cele pole carons
		        		line = line.replaceAll(carons[k], replacings2[k]); //nahradi diakriticky znak znakem bez diakritiky (s vyuzitim regularnich vyrazu)
		        	}
		        }
				if(umlautsChB.isSelected()){ //CheckBox umlautsChB je zaskrtnuty
		        	for (int k = 0; k<umlauts.length; k++) { //projede cele pole umlauts
		        		line = line.replaceAll(umlauts[k], replacings3[k]); //nahradi diakriticky znak znakem bez diakritiky (s vyuzitim regularnich vyrazu)
		        	}
		        }
				if(ringsChB.isSelected()){ //CheckBox ringsChB je zaskrtnuty
		        	for (int k = 0; k<rings.length; k++) { //projede cele pole rings
		        		line = line.replaceAll(rings[k], replacings4[k]); //nahradi diakriticky znak znakem bez diakritiky (s vyuzitim regularnich vyrazu)
		        	}
		        }
				if(circumflexChB.isSelected()){ //CheckBox circumflexChB je zaskrtnuty
		        	for (int k = 0; k<circumflex.length; k++) { //projede cele pole circumflex
		        		line = line.replaceAll(circumflex[k], replacings5[k]); //nahradi diakriticky znak znakem bez diakritiky (s vyuzitim regularnich vyrazu)
		        	}
		        }
				if(allDiaChB.isSelected()){ //CheckBox allDiaChB je zaskrtnuty
					// NFD splits a letter into its base letter followed by a combining mark, and
					// the marks are then removed.
					line = Normalizer.normalize(line, Normalizer.Form.NFD).replaceAll("\\p{M}", ""); //rozlozi znaky retezce line na zakladni znak a kombinujici diakritiku (Unicode NFD) a diakritiku odstrani
				}
				if (colorChB.isSelected()) { //CheckBox colorChB je zaskrtnuty
					if (line.contains("<font")) { //pokud retezec line obsahuje text <font
						// Removes every opening font tag, whatever its attributes, and every
						// "</font>", wherever they stand. E.g. A <font color=red>Hi</font> becomes A Hi.
						line = line.replaceAll("<font[^>]*>|</font>", ""); //odstrani otviraci a zaviraci tagy font a ponecha pouze text
					}
				}
				if (boldChB.isSelected()) { //CheckBox boldChB je zaskrtnuty
					line = line.replaceAll("<b>", ""); //odstrani ze zadaneho retezce line tag <b>
					line = line.replaceAll("</b>", ""); //odstrani ze zadaneho retezce line tag </b>
				}
				if (italicChB.isSelected()) { //CheckBox italicChB je zaskrtnuty
					line = line.replaceAll("<i>", ""); //odstrani ze zadaneho retezce line tag <i>
					line = line.replaceAll("</i>", ""); //odstrani ze zadaneho retezce line tag </i>
				}
				if (undLinChB.isSelected()) { //CheckBox undLinChB je zaskrtnuty
					line = line.replaceAll("<u>", ""); //odstrani ze zadaneho retezce line tag <u>
					line = line.replaceAll("</u>", ""); //odstrani ze zadaneho retezce line tag </u>
				}
				// This is done inside the line loop, so an element with no text lines keeps its
				// coordinates.
				if (dispCoordChB.isSelected()) { //CheckBox dispCoordChB je zaskrtnuty
					srtElements.elementAt(i).x1 = -1; //hodnota x1 pro i-ty element z vectoru srtElements je -1
					srtElements.elementAt(i).x2 = -1; //hodnota x2 pro i-ty element z vectoru srtElements je -1
					srtElements.elementAt(i).y1 = -1; //hodnota y1 pro i-ty element z vectoru srtElements je -1
					srtElements.elementAt(i).y2 = -1; //hodnota y2 pro i-ty element z vectoru srtElements je -1
				}
				if (leadingChB.isSelected()) { //CheckBox leadingChB je zaskrtnuty
					// Removes "- " at the start of the line only.
					line = line.replaceAll("^- ", ""); //odstrani pomlcku s mezerou na zacatku radku
				}
				// Runs all formatting steps in one go. With formChB ticked, its listener has also
				// ticked the six boxes, so the removals above have already run. A second font removal
				// happens only if the line still contains "<font".
				if (formChB.isSelected()) { //CheckBox formChB je zaskrtnuty
					if (line.contains("<font")) { //pokud retezec line obsahuje text <font
						line = line.replaceAll("<font[^>]*>|</font>", ""); //odstrani otviraci a zaviraci tagy font a ponecha pouze text
					}
					line = line.replaceAll("<b>", ""); //odstrani ze zadaneho retezce line tag <b>
					line = line.replaceAll("</b>", ""); //odstrani ze zadaneho retezce line tag </b>
					line = line.replaceAll("<i>", ""); //odstrani ze zadaneho retezce line tag <i>
					line = line.replaceAll("</i>", ""); //odstrani ze zadaneho retezce line tag </i>
					line = line.replaceAll("<u>", ""); //odstrani ze zadaneho retezce line tag <u>
					line = line.replaceAll("</u>", ""); //odstrani ze zadaneho retezce line tag </u>
					srtElements.elementAt(i).x1 = -1; //hodnota x1 pro i-ty element z vectoru srtElements je -1
					srtElements.elementAt(i).x2 = -1; //hodnota x2 pro i-ty element z vectoru srtElements je -1
					srtElements.elementAt(i).y1 = -1; //hodnota y1 pro i-ty element z vectoru srtElements je -1
					srtElements.elementAt(i).y2 = -1; //hodnota y2 pro i-ty element z vectoru srtElements je -1
					line = line.replaceAll("^- ", ""); //odstrani pomlcku s mezerou na zacatku radku
				}
				srtElements.elementAt(i).text.setElementAt(line, j); //ulozi upraveny radek zpet na misto s indexem j
			}
		}
		// Overwrites the source file with the changed vector.
		pL.writeSrtFile(fileName, srtElements); //metoda pro zapis vectoru srtElements do zdrojoveho titulkoveho souboru
	}

	private JMenuBar createMenu() { //metoda pro vytvoreni menu
		JMenuBar menuBar = new JMenuBar(); //inicializace menu
		JMenu menu = new JMenu("File"); //vytvoreni menu "File"
		// Icon paths are relative to the working directory.
		JMenuItem menuItem = new JMenuItem("Base actions", new ImageIcon("pictures\\base.png")); //vytvoreni polozky menu "Base actions"
		menuItem.addActionListener(new ActionListener() { //listener
			public void actionPerformed(ActionEvent e) {
				// Rebuilds from an empty top panel. pack followed by setSize puts the window back
				// to 635 × 420.
				topPanel.removeAll(); //odstrani vsechny panely z hlavniho panelu
				removeAllListeners(); //odstrani vsechny listenery
				topPanel.add(createMenu()); //vola metodu pro vykresleni menu
				JPanel tempPanel = null; //pomocna promenna typu JPanel
				tempPanel = createPanel1a(); //vytvori panel
				pL.getBackColors().add(tempPanel); //prida panel tempPanel do vectoru backColors objektu pL (pro zmenu barvy pozadi)
				topPanel.add(tempPanel); //vlozi panel krok drive vytvoreny do hlavniho panelu
				tempPanel = createPanel2a(); //vytvori panel
				pL.getBackColors().add(tempPanel); //prida panel tempPanel do vectoru backColors objektu pL (pro zmenu barvy pozadi)
				topPanel.add(tempPanel); //vlozi panel krok drive vytvoreny do hlavniho panelu
				tempPanel = createPanel3(); //vytvori panel
				pL.getBackColors().add(tempPanel); //prida panel tempPanel do vectoru backColors objektu pL (pro zmenu barvy pozadi)
				topPanel.add(tempPanel); //vlozi panel krok drive vytvoreny do hlavniho panelu
				tempPanel = createPanel4(); //vytvori panel
				pL.getBackColors().add(tempPanel); //prida panel tempPanel do vectoru backColors objektu pL (pro zmenu barvy pozadi)
				topPanel.add(tempPanel); //vlozi panel krok drive vytvoreny do hlavniho panelu
				tempPanel = createPanel5(); //vytvori panel
				pL.getBackColors().add(tempPanel); //prida panel tempPanel do vectoru backColors objektu pL (pro zmenu barvy pozadi)
				topPanel.add(tempPanel); //vlozi panel krok drive vytvoreny do hlavniho panelu
				mainFrame.pack();
				mainFrame.setSize(width, height);
				type="Base";
			}
		});
		menu.add(menuItem); //pridani polozky do menu
		menuItem = new JMenuItem("Split subtitle", new ImageIcon("pictures\\split.gif")); //vytvoreni polozky menu "Split subtitle"
		menuItem.addActionListener(new ActionListener() { //listener
			public void actionPerformed(ActionEvent e) {
				// Set while partCountAcLis is still attached, so length fields 2 and 3 are hidden,
				// as for two parts.
				partCountCb.setSelectedIndex(0);
				topPanel.removeAll(); //odstrani vsechny panely z hlavniho panelu
				removeAllListeners(); //odstrani vsechny listenery
				// getContentPane() is topPanel after setContentPane in the constructor, so this is
				// the same panel that the rest of this listener fills.
				mainFrame.getContentPane().add(createMenu());  //vola metodu pro vykresleni menu
				JPanel tempPanel = null; //pomocna promenna typu JPanel
				tempPanel = createPanel1a(); //vytvori panel
				pL.getBackColors().add(tempPanel); //prida panel tempPanel do vectoru backColors objektu pL (pro zmenu barvy pozadi)
				topPanel.add(tempPanel); //vlozi panel krok drive vytvoreny do hlavniho panelu
				tempPanel = createPanel2b(); //vytvori panel
				pL.getBackColors().add(tempPanel); //prida panel tempPanel do vectoru backColors objektu pL (pro zmenu barvy pozadi)
				topPanel.add(tempPanel); //vlozi panel krok drive vytvoreny do hlavniho panelu
				tempPanel = createPanel5(); //vytvori panel
				pL.getBackColors().add(tempPanel); //prida panel tempPanel do vectoru backColors objektu pL (pro zmenu barvy pozadi)
				topPanel.add(tempPanel); //vlozi panel krok drive vytvoreny do hlavniho panelu
				mainFrame.pack();
				mainFrame.setSize(width, height);
				type="Split";
			}
		});
		menu.add(menuItem); //pridani polozky do menu
		menuItem = new JMenuItem("Merge subtitles", new ImageIcon("pictures\\merge.png")); //vytvoreni polozky menu "Merge subtitles"
		menuItem.addActionListener(new ActionListener() { //listener
			public void actionPerformed(ActionEvent e) {
				mainFrame.getContentPane().removeAll();
				removeAllListeners(); //odstrani vsechny listenery
				mainFrame.getContentPane().add(createMenu());  //vola metodu pro vykresleni menu
				JPanel tempPanel = null; //pomocna promenna typu JPanel
				tempPanel = createPanel1b(); //vytvori panel
				pL.getBackColors().add(tempPanel); //prida panel tempPanel do vectoru backColors objektu pL (pro zmenu barvy pozadi)
				topPanel.add(tempPanel); //vlozi panel krok drive vytvoreny do hlavniho panelu
				tempPanel = createPanel2c(); //vytvori panel
				pL.getBackColors().add(tempPanel); //prida panel tempPanel do vectoru backColors objektu pL (pro zmenu barvy pozadi)
				topPanel.add(tempPanel); //vlozi panel krok drive vytvoreny do hlavniho panelu
				tempPanel = createPanel5(); //vytvori panel
				pL.getBackColors().add(tempPanel); //prida panel tempPanel do vectoru backColors objektu pL (pro zmenu barvy pozadi)
				topPanel.add(tempPanel); //vlozi panel krok drive vytvoreny do hlavniho panelu
				mainFrame.pack();
				mainFrame.setSize(width, height);
				// Matches the two-row layout that createPanel1b builds.
				rows = 2;
				type="Merge";
			}
		});
		menu.add(menuItem); //pridani polozky do menu
		menu.add(new JSeparator());
		menuItem = new JMenuItem("Editor", new ImageIcon("pictures\\editor.png")); //vytvoreni polozky menu "Editor"
		menuItem.addActionListener(new ActionListener() { //listener
			public void actionPerformed(ActionEvent e) {
				// Passes the no-file text and no vector.
				new Editor(pL, "null", null);
			}
		});
		menu.add(menuItem);
		menu.add(new JSeparator());
		menuItem = new JMenuItem("Exit", new ImageIcon("pictures\\exit.png")); //vytvoreni polozky menu "Exit"
		menuItem.addActionListener(new ActionListener() { //listener
			public void actionPerformed(ActionEvent e) {
				System.exit(0);
			}
		});
		menu.add(menuItem); //pridani polozky do menu
		menuBar.add(menu); //pridani menu do menuBar
		menu = new JMenu("Settings"); //vytvoreni menu "Settings"
		menuItem = new JMenuItem("Options", new ImageIcon("pictures\\settings.png")); //vytvoreni polozky menu
		menuItem.addActionListener(new ActionListener() { //listener
			public void actionPerformed(ActionEvent e) {
				if (Settings.pocInstancii==0) {
					new Settings(pL);
				}
			}
		});
		menu.add(menuItem); //pridani polozky do menu
		menuBar.add(menu); //pridani menu do menuBar
		menu = new JMenu("Help"); //vytvoreni menu "Help"
		menuItem = new JMenuItem("About", new ImageIcon("pictures\\about.png")); //vytvoreni polozky menu
		menuItem.addActionListener(new ActionListener() { //listener
			public void actionPerformed(ActionEvent e) {
				if (About.pocInstancii==0) { //pokud neni otevrena zadna instance okna About
					new About(pL); //vytvori dialogove okno About
				}
			}
		});
		menu.add(menuItem); //pridani polozky do menu
		menuBar.add(menu); //pridani menu do menuBar
		menuBar.setBounds(0, 0, width, 20); //nastavi velikost a pozici pro menuBar
		return menuBar; //vrati vytvorene menu
	}
	
	/**
	 * The single-file row used by the Base and Split layouts.
	 */
	private JPanel createPanel1a() { //metoda pro vytvoreni panelu s 1 vyberem titulkoveho souboru
		JPanel panel = new JPanel(null); //inicializace panelu bez layoutu
		pL.setButton(modSubBut, modSubAcLis, panel, 15, 30, 80, 25); //umisti na panel tlacitko modSubBut s akci modSubAcLis na souradnice 15,30 o velikosti 80x25
		pL.setButton(infoSubBut, infoSubAcLis, panel, 105, 30, 80, 25); //umisti na panel tlacitko infoSubBut s akci infoSubAcLis na souradnice 105,30 o velikosti 80x25
		pL.setLabel(subPathLl, SwingConstants.LEFT, panel, 195, 30, 80, 25); //umisti na panel label subPathLl zarovnany vlevo na souradnice 195,30 o velikosti 80x25
		pL.setTextField(subPathTf, null, SwingConstants.LEFT, panel, 235, 30, 185, 25); //umisti na panel textove pole subPathTf zarovnane vlevo na souradnice 235,30 o velikosti 185x25
		subPathTf.setEditable(false); //textove pole nelze upravovat
		pL.setButton(openSubBut, openSubAcLis, panel, 435, 30, 80, 25); //umisti na panel tlacitko openSubBut s akci openSubAcLis na souradnice 435,30 o velikosti 80x25
		pL.setButton(clearSubBut, clearSubAcLis, panel, 525, 30, 80, 25); //umisti na panel tlacitko clearSubBut s akci clearSubAcLis na souradnice 525,30 o velikosti 80x25
		panel.setBounds(5, 20, 620, 75); //nastavi velikost panelu
		panel.setBackground(pL.getBackground()); //nastavi barvu pozadi panelu
		TitledBorder border = pL.createBorder(" Subtitle: ", pL.getForeground()); //vytvori okraj s nazvem " Subtitle: "
		panel.setBorder(border); //nastavi vytvoreny okraj
		pL.getFontColors().add(panel); //prida panel do seznamu pro zmenu barvy pisma
		return panel; //vraci tento panel
	}
	
	/**
	 * Builds all four file rows at once. Rows 3 and 4 start hidden to match rows = 2, and Add sits
	 * where row 3's Open button would be.
	 */
	private JPanel createPanel1b() { //metoda pro vytvoreni panelu s 2-4 vybery titulkovych souboru
		panel1b = new JPanel(null); //inicializace panelu bez layoutu
		pL.setButton(modSubBut, modSubAcLis, panel1b, 15, 30, 80, 25); //umisti na panel tlacitko modSubBut s akci modSubAcLis na souradnice 15,30 o velikosti 80x25
		pL.setButton(infoSubBut, infoSubAcLis, panel1b, 105, 30, 80, 25); //umisti na panel tlacitko infoSubBut s akci infoSubAcLis na souradnice 105,30 o velikosti 80x25
		pL.setLabel(subPathLl, SwingConstants.LEFT, panel1b, 195, 30, 80, 25); //umisti na panel label subPathLl zarovnany vlevo na souradnice 195,30 o velikosti 80x25
		pL.setTextField(subPathTf, null, SwingConstants.LEFT, panel1b, 235, 30, 185, 25); //umisti na panel textove pole subPathTf zarovnane vlevo na souradnice 235,30 o velikosti 185x25
		subPathTf.setEditable(false); //textove pole nelze upravovat
		pL.setButton(openSubBut, openSubAcLis, panel1b, 435, 30, 80, 25); //umisti na panel tlacitko openSubBut s akci openSubAcLis na souradnice 435,30 o velikosti 80x25
		pL.setButton(clearSubBut, clearSubAcLis, panel1b, 525, 30, 80, 25); //umisti na panel tlacitko clearSubBut s akci clearSubAcLis na souradnice 525,30 o velikosti 80x25
		pL.setButton(modSubBut2, modSubAcLis2, panel1b, 15, 70, 80, 25); //umisti na panel tlacitko modSubBut2 s akci modSubAcLis2 na souradnice 15,70 o velikosti 80x25
		pL.setButton(infoSubBut2, infoSubAcLis2, panel1b, 105, 70, 80, 25); //umisti na panel tlacitko infoSubBut2 s akci infoSubAcLis2 na souradnice 105,70 o velikosti 80x25
		pL.setLabel(subPathLl2, SwingConstants.LEFT, panel1b, 195, 70, 80, 25); //umisti na panel label subPathLl2 zarovnany vlevo na souradnice 195,70 o velikosti 80x25
		pL.setTextField(subPathTf2, null, SwingConstants.LEFT, panel1b, 235, 70, 185, 25); //umisti na panel textove pole subPathTf2 zarovnane vlevo na souradnice 235,70 o velikosti 185x25
		subPathTf2.setEditable(false); //textove pole nelze upravovat
		pL.setButton(openSubBut2, openSubAcLis2, panel1b, 435, 70, 80, 25); //umisti na panel tlacitko openSubBut2 s akci openSubAcLis2 na souradnice 435,70 o velikosti 80x25
		pL.setButton(clearSubBut2, clearSubAcLis2, panel1b, 525, 70, 80, 25); //umisti na panel tlacitko clearSubBut2 s akci clearSubAcLis2 na souradnice 525,70 o velikosti 80x25
		pL.setButton(modSubBut3, modSubAcLis3, panel1b, 15, 110, 80, 25); //umisti na panel tlacitko modSubBut3 s akci modSubAcLis3 na souradnice 15,110 o velikosti 80x25
		pL.setButton(infoSubBut3, infoSubAcLis3, panel1b, 105, 110, 80, 25); //umisti na panel tlacitko infoSubBut3 s akci infoSubAcLis3 na souradnice 105,110 o velikosti 80x25
		pL.setLabel(subPathLl3, SwingConstants.LEFT, panel1b, 195, 110, 80, 25); //umisti na panel label subPathLl3 zarovnany vlevo na souradnice 195,110 o velikosti 80x25
		pL.setTextField(subPathTf3, null, SwingConstants.LEFT, panel1b, 235, 110, 185, 25); //umisti na panel textove pole subPathTf3 zarovnane vlevo na souradnice 235,110 o velikosti 185x25
		subPathTf3.setEditable(false); //textove pole nelze upravovat
		pL.setButton(openSubBut3, openSubAcLis3, panel1b, 435, 110, 80, 25); //umisti na panel tlacitko openSubBut3 s akci openSubAcLis3 na souradnice 435,110 o velikosti 80x25
		pL.setButton(clearSubBut3, clearSubAcLis3, panel1b, 525, 110, 80, 25); //umisti na panel tlacitko clearSubBut3 s akci clearSubAcLis3 na souradnice 525,110 o velikosti 80x25
		pL.setButton(modSubBut4, modSubAcLis4, panel1b, 15, 150, 80, 25); //umisti na panel tlacitko modSubBut4 s akci modSubAcLis4 na souradnice 15,150 o velikosti 80x25
		pL.setButton(infoSubBut4, infoSubAcLis4, panel1b, 105, 150, 80, 25); //umisti na panel tlacitko infoSubBut4 s akci infoSubAcLis4 na souradnice 105,150 o velikosti 80x25
		pL.setLabel(subPathLl4, SwingConstants.LEFT, panel1b, 195, 150, 80, 25); //umisti na panel label subPathLl4 zarovnany vlevo na souradnice 195,150 o velikosti 80x25
		pL.setTextField(subPathTf4, null, SwingConstants.LEFT, panel1b, 235, 150, 185, 25); //umisti na panel textove pole subPathTf4 zarovnane vlevo na souradnice 235,150 o velikosti 185x25
		subPathTf4.setEditable(false); //textove pole nelze upravovat
		pL.setButton(openSubBut4, openSubAcLis4, panel1b, 435, 150, 80, 25); //umisti na panel tlacitko openSubBut4 s akci openSubAcLis4 na souradnice 435,150 o velikosti 80x25
		pL.setButton(clearSubBut4, clearSubAcLis4, panel1b, 525, 150, 80, 25); //umisti na panel tlacitko clearSubBut4 s akci clearSubAcLis4 na souradnice 525,150 o velikosti 80x25
		modSubBut3.setVisible(false); //nastavi tlacitko modSubBut3 jako neviditelne
		infoSubBut3.setVisible(false); //nastavi tlacitko infoSubBut3 jako neviditelne
		subPathLl3.setVisible(false); //nastavi label subPathLl3 jako neviditelny
		subPathTf3.setVisible(false); //nastavi textove pole subPathTf3 jako neviditelne
		subPathTf3.setEditable(false); //nastavi textove pole subPathTf3 jako needitovatelne
		openSubBut3.setVisible(false); //nastavi tlacitko openSubBut3 jako neviditelne
		clearSubBut3.setVisible(false); //nastavi tlacitko clearSubBut3 jako neviditelne
		modSubBut4.setVisible(false); //nastavi tlacitko modSubBut4 jako neviditelne
		infoSubBut4.setVisible(false); //nastavi tlacitko infoSubBut4 jako neviditelne
		subPathLl4.setVisible(false); //nastavi label subPathLl4 jako neviditelny
		subPathTf4.setVisible(false); //nastavi textove pole subPathTf4 jako neviditelne
		subPathTf4.setEditable(false); //nastavi textove pole subPathTf4 jako needitovatelne
		openSubBut4.setVisible(false); //nastavi tlacitko openSubBut4 jako neviditelne
		clearSubBut4.setVisible(false); //nastavi tlacitko clearSubBut4 jako neviditelne
		pL.setButton(addSubBut, addSubAcLis, panel1b, 435, 110, 80, 25); //umisti na panel tlacitko addSubBut s akci addSubAcLis na souradnice 435,110 o velikosti 80x25
		addSubBut.setVisible(true); //tlacitko addSubBut nastavi jako viditelne
		pL.setButton(removeSubBut, removeSubAcLis, panel1b, 525, 110, 80, 25); //umisti na panel tlacitko removeSubBut s akci removeSubAcLis na souradnice 525,110 o velikosti 80x25
		removeSubBut.setVisible(false); //tlacitko removeSubBut nastavi jako neviditelne
		panel1b.setBounds(5, 20, 620, 235); //nastavi velikost panelu
		panel1b.setBackground(pL.getBackground()); //nastavi barvu pozadi panelu
		TitledBorder border = pL.createBorder(" Subtitle: ", pL.getForeground()); //vytvori okraj s nazvem " Subtitle: "
		panel1b.setBorder(border); //nastavi vytvoreny okraj
		pL.getFontColors().add(panel1b); //prida panel do seznamu pro zmenu barvy pisma
		return panel1b; //vraci tento panel
	}
	
	private JPanel createPanel2a() { //metoda pro vytvoreni panelu s moznostmi, jakou diakritiku z titulkovych souboru odstranit
		JPanel panel = new JPanel(null);
		pL.setCheckBox(accentsChB, panel, 25, 25, 100, 25);
		pL.setCheckBox(caronsChB, panel, 25, 65, 100, 25);
		pL.setCheckBox(circumflexChB, panel, 25, 105, 100, 25);
		pL.setCheckBox(umlautsChB, panel, 160, 25, 100, 25);
		pL.setCheckBox(ringsChB, panel, 160, 65, 100, 25);
		pL.setCheckBox(allDiaChB, panel, 120, 135, 100, 25);
		allDiaChB.addItemListener(allDiaItLis); //prida checkboxu allDiaChB itemlistener allDiaItLis
		panel.setBounds(5, 95, 310, 170);
		panel.setBackground(pL.getBackground()); //nastavi barvu pozadi panelu
		TitledBorder border = pL.createBorder(" Delete text formating: ", pL.getForeground());
		panel.setBorder(border);
		pL.getFontColors().add(panel); //prida panel do seznamu pro zmenu barvy pisma
		return panel;
	}
	
	private JPanel createPanel2b() { //metoda pro vytvoreni panelu s vyberem poctu dilu rozdeleni a jejich delkami
		JPanel panel = new JPanel(null);
		pL.setLabel(lengthLl, SwingConstants.CENTER, panel, 25, 25, 80, 25);
		// Eight characters is the exact length Split accepts for HH:mm:ss.
		pL.setControledTextField(lengthTf, null, new JTextFieldTimeLimit(8, lengthTf), SwingConstants.RIGHT, panel, 95, 25, 80, 25);
		pL.setLabel(lengthLl2, SwingConstants.CENTER, panel, 195, 25, 80, 25);
		pL.setControledTextField(lengthTf2, null, new JTextFieldTimeLimit(8, lengthTf2), SwingConstants.RIGHT, panel, 265, 25, 80, 25);
		pL.setLabel(lengthLl3, SwingConstants.CENTER, panel, 365, 25, 80, 25);
		pL.setControledTextField(lengthTf3, null, new JTextFieldTimeLimit(8, lengthTf3), SwingConstants.RIGHT, panel, 435, 25, 80, 25);
		pL.setLabel(partCountLl, SwingConstants.CENTER, panel, 525, 25, 40, 25);
		lengthLl2.setVisible(false);
		lengthTf2.setVisible(false);
		lengthLl3.setVisible(false);
		lengthTf3.setVisible(false);
		pL.setComboBox(partCountCb, panel, 565, 25, 40, 25);
		partCountCb.addActionListener(partCountAcLis);
		panel.setBounds(5, 255, 620, 70);
		panel.setBackground(pL.getBackground()); //nastavi barvu pozadi panelu
		TitledBorder border = pL.createBorder(" Parts and length: ", pL.getForeground());
		panel.setBorder(border);
		pL.getFontColors().add(panel); //prida panel do seznamu pro zmenu barvy pisma
		return panel;
	}
	
	private JPanel createPanel2c() { //metoda pro vytvoreni panelu s 1-3 mezerami
		JPanel panel = new JPanel(null);
		pL.setLabel(spaceLl, SwingConstants.CENTER, panel, 45, 25, 80, 25);
		// The space fields start at 3000 ms, the same value Default restores.
		pL.setControledTextField(spaceTf, "3000", new JTextFieldDigitLimit(6), SwingConstants.RIGHT, panel, 135, 25, 70, 25);
		pL.setLabel(spaceLl2, SwingConstants.CENTER, panel, 225, 25, 80, 25);
		pL.setControledTextField(spaceTf2, "3000", new JTextFieldDigitLimit(6), SwingConstants.RIGHT, panel, 315, 25, 70, 25);
		pL.setLabel(spaceLl3, SwingConstants.CENTER, panel, 405, 25, 80, 25);
		pL.setControledTextField(spaceTf3, "3000", new JTextFieldDigitLimit(6), SwingConstants.RIGHT, panel, 495, 25, 70, 25);
		spaceLl2.setVisible(false);
		spaceTf2.setVisible(false);
		spaceLl3.setVisible(false);
		spaceTf3.setVisible(false);
		panel.setBounds(5, 255, 620, 70);
		panel.setBackground(pL.getBackground()); //nastavi barvu pozadi panelu
		TitledBorder border = pL.createBorder(" Parts and space: ", pL.getForeground());
		panel.setBorder(border);
		pL.getFontColors().add(panel); //prida panel do seznamu pro zmenu barvy pisma
		return panel;
	}
	
	private JPanel createPanel3() { //metoda pro vytvoreni panelu s moznostmi, jake atributy ze souboru odstranit
		JPanel panel = new JPanel(null); //vytvori novy panel bez layoutu
		pL.setCheckBox(colorChB, panel, 25, 25, 100, 25); //umisti checkbox na panel na dane souradnice o dane velikosti
		pL.setCheckBox(boldChB, panel, 25, 65, 100, 25); //umisti checkbox na panel na dane souradnice o dane velikosti
		pL.setCheckBox(italicChB, panel, 25, 105, 100, 25); //umisti checkbox na panel na dane souradnice o dane velikosti
		pL.setCheckBox(undLinChB, panel, 160, 25, 100, 25); //umisti checkbox na panel na dane souradnice o dane velikosti
		pL.setCheckBox(dispCoordChB, panel, 160, 65, 140, 25); //umisti checkbox na panel na dane souradnice o dane velikosti
		pL.setCheckBox(leadingChB, panel, 160, 105, 120, 25); //umisti checkbox na panel na dane souradnice o dane velikosti
		pL.setCheckBox(formChB, panel, 120, 135, 100, 25); //umisti checkbox na panel na dane souradnice o dane velikosti
		formChB.addItemListener(formItLis); //prida checkboxu formChB itemListener formItLis
		panel.setBounds(315, 95, 310, 170); //nastavi velikost a polohu daneho panelu v okne
		panel.setBackground(pL.getBackground()); //nastavi barvu pozadi panelu
		TitledBorder border = pL.createBorder(" Delete elements attributes: ", pL.getForeground());
		panel.setBorder(border);
		pL.getFontColors().add(panel); //prida panel do seznamu pro zmenu barvy pisma
		return panel; //vraci tento panel
	}
	
	private JPanel createPanel4() { //metoda pro vytvoreni panelu s hodnotou casoveho posunu
		JPanel panel = new JPanel(null); //vytvori novy panel bez layoutu
		pL.setButton(backBut, backAcLis, panel, 130, 20, 80, 25);
		pL.setLabel(timeLl, SwingConstants.CENTER, panel, 230, 20, 70, 25);
		// Starts at "0", the value Default restores.
		pL.setControledTextField(timeTf, "0", new JTextFieldLimit(7, timeTf), SwingConstants.RIGHT, panel, 300, 20, 90, 25);
		pL.setButton(nextBut, nextAcLis, panel, 410, 20, 80, 25);
		panel.setBounds(5, 265, 620, 60);
		panel.setBackground(pL.getBackground()); //nastavi barvu pozadi panelu
		TitledBorder border = pL.createBorder(" Shift: ", pL.getForeground());
		panel.setBorder(border);
		pL.getFontColors().add(panel); //prida panel do seznamu pro zmenu barvy pisma
		return panel; //vraci tento panel
	}
	
	private JPanel createPanel5() { //metoda pro vytvoreni panelu s volbou koncove akce
		JPanel panel = new JPanel(null);
		pL.setButton(defBut, defButAcLis, panel, 30, 20, 260, 30);
		pL.setButton(appBut, appButAcLis, panel, 330, 20, 260, 30);
		panel.setBounds(5, 325, 620, 60);
		panel.setBackground(pL.getBackground()); //nastavi barvu pozadi panelu
		TitledBorder border = pL.createBorder(" Action: ", pL.getForeground());
		panel.setBorder(border);
		pL.getFontColors().add(panel); //prida panel do seznamu pro zmenu barvy pisma
		return panel;
	}

	public static void main(String[] args) {
		new DorviNix();
	}

}
