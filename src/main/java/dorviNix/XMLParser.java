package dorviNix;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * <pre>
 * Reads and writes an XML file, e.g. the settings. The name is given without ".xml".
 * </pre>
 */
public class XMLParser {

	private String name = null;      // file name without ".xml"
	private Document document = null;

	//Constructor
	/**
	 * @param name - File name without ".xml"
	 * @param read - true reads name.xml, false starts an empty document with the element "root"
	 */
	public XMLParser(String name, boolean read) throws Exception{
		this.name = name;
		if(read){
			document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(name+".xml"));
		} else{
			document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			document.appendChild(document.createElement("root"));
		}
	}

	//Private methods
	// First element called name under an element called parent ("" - any parent) with these attributes
	private Element findNode(String name, String[] attrNames, String[] attrValues, String parent){
		NodeList nodes = document.getElementsByTagName(name);
		for(int i=0; i<nodes.getLength(); i++){
			Element node = (Element)nodes.item(i);
			boolean found = parent.equals("") || node.getParentNode().getNodeName().equals(parent);
			for(int j=0; j<attrNames.length; j++){
				found = found && node.getAttribute(attrNames[j]).equals(attrValues[j]);
			}
			if(found){
				return node;
			}
		}
		return null;
	}

	//Public methods
	/**
	 * Adds the element name with the text value and these attributes under the element parent.
	 */
	public void createNode(String name, String value, String[] attrNames, String[] attrValues, String parent){
		Element node = document.createElement(name);
		node.setTextContent(value);
		for(int i=0; i<attrNames.length; i++){
			node.setAttribute(attrNames[i], attrValues[i]);
		}
		findNode(parent, new String[]{}, new String[]{}, "").appendChild(node);
	}

	/**
	 * @return - Text of the element name under the element parent ("" - under any parent)
	 */
	public String returnNode(String name, String value, String[] attrNames, String[] attrValues, String parent){
		return findNode(name, attrNames, attrValues, parent).getTextContent();
	}

	/**
	 * Writes the document to name.xml.
	 */
	public void destructor() throws Exception{
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		transformer.transform(new DOMSource(document), new StreamResult(new File(name+".xml")));
	}
}
