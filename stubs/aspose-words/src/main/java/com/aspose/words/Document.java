/*
 * Stand-in (stubs/aspose-words) for the word library's document, written from SharedDocumentService's calls:
 * load a Word file, read and change its custom properties, save it again in the same format. A Word OOXML file
 * is handled as its zip parts (docProps/custom.xml, [Content_Types].xml, _rels/.rels are rewritten, every other
 * part is copied unchanged); a Word 97-2003 file through POI's property sets (DocumentSummaryInformation).
 */
package com.aspose.words;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.poi.hpsf.CustomProperties;
import org.apache.poi.hpsf.DocumentSummaryInformation;
import org.apache.poi.hpsf.PropertySetFactory;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Unlike Aspose.Words, which reads and writes many formats such as RTF, ODT, HTML and plain text,
 * this stub handles only DOCX and DOC. Custom properties are the only part it lets callers read or
 * change.
 */
public class Document {

    private static final String CUSTOM_PART = "docProps/custom.xml";
    private static final String CONTENT_TYPES_PART = "[Content_Types].xml";
    private static final String RELS_PART = "_rels/.rels";
    private static final String NS_CUSTOM = "http://schemas.openxmlformats.org/officeDocument/2006/custom-properties";
    private static final String NS_VT = "http://schemas.openxmlformats.org/officeDocument/2006/docPropsVTypes";
    private static final String NS_CT = "http://schemas.openxmlformats.org/package/2006/content-types";
    private static final String NS_REL = "http://schemas.openxmlformats.org/package/2006/relationships";
    private static final String CUSTOM_CONTENT_TYPE = "application/vnd.openxmlformats-officedocument.custom-properties+xml";
    private static final String CUSTOM_REL_TYPE = "http://schemas.openxmlformats.org/officeDocument/2006/relationships/custom-properties";
    private static final String FMTID = "{D5CDD505-2E9C-101B-9397-08002B2CF9AE}";

    private final byte[] data;
    private final int format;
    private final CustomDocumentProperties customProperties = new CustomDocumentProperties();
    /** OOXML only: the element name (lpwstr, i4, bool, ...) each loaded property was stored with. */
    private final Map<String, String> valueTypes = new LinkedHashMap<>();

    public Document(InputStream stream) throws Exception {
        this.data = stream.readAllBytes();
        FileFormatInfo info = FileFormatUtil.detect(data);
        if (info.isEncrypted()) {
            // Aspose.Words throws IncorrectPasswordException for an encrypted document opened
            // without a password. This stub throws IllegalArgumentException instead and offers no
            // way to pass a password.
            throw new IllegalArgumentException("the document is encrypted");
        }
        this.format = info.getLoadFormat();
        if (format == FileFormatUtil.DOCX) {
            loadOoxmlProperties();
        } else if (format == FileFormatUtil.DOC) {
            loadBinaryProperties();
        } else {
            // Aspose.Words throws UnsupportedFileFormatException only for formats it cannot read.
            // This stub rejects everything other than DOCX and DOC here with
            // IllegalArgumentException.
            throw new IllegalArgumentException("not a Word document");
        }
    }

    public CustomDocumentProperties getCustomDocumentProperties() {
        return customProperties;
    }

    public void save(OutputStream out, int saveFormat) throws Exception {
        // Aspose.Words can save to any supported save format, converting as it goes, for example
        // DOCX to PDF. This stub writes only the format the document was loaded in and throws
        // IllegalArgumentException for any other.
        if (saveFormat != format) {
            throw new IllegalArgumentException("this document can only be saved in format " + format);
        }
        if (format == FileFormatUtil.DOCX) {
            saveOoxml(out);
        } else {
            saveBinary(out);
        }
    }

    private void loadOoxmlProperties() throws Exception {
        byte[] custom = readPart(CUSTOM_PART);
        if (custom == null) {
            return;
        }
        NodeList props = parse(custom).getElementsByTagNameNS(NS_CUSTOM, "property");
        for (int i = 0; i < props.getLength(); i++) {
            Element prop = (Element) props.item(i);
            Element value = firstElement(prop);
            if (value == null) {
                continue;
            }
            String text = value.getTextContent();
            String type = value.getLocalName();
            Object v;
            switch (type) {
                case "i1": case "i2": case "i4": case "int": case "ui1": case "ui2":
                    v = Integer.valueOf(text.trim());
                    break;
                case "bool":
                    v = Boolean.valueOf("true".equalsIgnoreCase(text.trim()) || "1".equals(text.trim()));
                    break;
                case "r4": case "r8":
                    v = Double.valueOf(text.trim());
                    break;
                default:
                    v = text;
            }
            String name = prop.getAttribute("name");
            customProperties.add(name, v);
            valueTypes.put(name, type);
        }
    }

    private void saveOoxml(OutputStream out) throws Exception {
        boolean hasCustom = !customProperties.list().isEmpty();
        try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(data));
             ZipOutputStream zout = new ZipOutputStream(out)) {
            boolean wroteCustom = false;
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                byte[] bytes = zin.readAllBytes();
                String name = e.getName();
                if (name.equals(CUSTOM_PART)) {
                    if (!hasCustom) {
                        continue;
                    }
                    bytes = customXml();
                    wroteCustom = true;
                } else if (name.equals(CONTENT_TYPES_PART) && hasCustom) {
                    bytes = withContentType(bytes);
                } else if (name.equals(RELS_PART) && hasCustom) {
                    bytes = withCustomRelationship(bytes);
                }
                zout.putNextEntry(new ZipEntry(name));
                zout.write(bytes);
                zout.closeEntry();
            }
            if (hasCustom && !wroteCustom) {
                zout.putNextEntry(new ZipEntry(CUSTOM_PART));
                zout.write(customXml());
                zout.closeEntry();
            }
            zout.finish();
        }
    }

    private byte[] customXml() throws Exception {
        org.w3c.dom.Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = xml.createElementNS(NS_CUSTOM, "Properties");
        root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:vt", NS_VT);
        xml.appendChild(root);
        int pid = 2;
        for (DocumentProperty p : customProperties.list()) {
            Element prop = xml.createElementNS(NS_CUSTOM, "property");
            prop.setAttribute("fmtid", FMTID);
            prop.setAttribute("pid", String.valueOf(pid++));
            prop.setAttribute("name", p.getName());
            String type = valueTypes.getOrDefault(p.getName(), typeOf(p.getValue()));
            if (!(p.getValue() instanceof String) && "lpwstr".equals(type)) {
                type = typeOf(p.getValue());
            }
            Element value = xml.createElementNS(NS_VT, "vt:" + type);
            value.setTextContent(String.valueOf(p.getValue()));
            prop.appendChild(value);
            root.appendChild(prop);
        }
        return serialize(xml);
    }

    private static String typeOf(Object value) {
        if (value instanceof Integer) {
            return "i4";
        }
        if (value instanceof Boolean) {
            return "bool";
        }
        if (value instanceof Double) {
            return "r8";
        }
        return "lpwstr";
    }

    private static byte[] withContentType(byte[] bytes) throws Exception {
        org.w3c.dom.Document xml = parse(bytes);
        NodeList overrides = xml.getElementsByTagNameNS(NS_CT, "Override");
        for (int i = 0; i < overrides.getLength(); i++) {
            if (("/" + CUSTOM_PART).equals(((Element) overrides.item(i)).getAttribute("PartName"))) {
                return bytes;
            }
        }
        Element override = xml.createElementNS(NS_CT, "Override");
        override.setAttribute("PartName", "/" + CUSTOM_PART);
        override.setAttribute("ContentType", CUSTOM_CONTENT_TYPE);
        xml.getDocumentElement().appendChild(override);
        return serialize(xml);
    }

    private static byte[] withCustomRelationship(byte[] bytes) throws Exception {
        org.w3c.dom.Document xml = parse(bytes);
        NodeList rels = xml.getElementsByTagNameNS(NS_REL, "Relationship");
        int max = 0;
        for (int i = 0; i < rels.getLength(); i++) {
            Element rel = (Element) rels.item(i);
            if (CUSTOM_REL_TYPE.equals(rel.getAttribute("Type"))) {
                return bytes;
            }
            String id = rel.getAttribute("Id");
            if (id.matches("rId\\d+")) {
                max = Math.max(max, Integer.parseInt(id.substring(3)));
            }
        }
        Element rel = xml.createElementNS(NS_REL, "Relationship");
        rel.setAttribute("Id", "rId" + (max + 1));
        rel.setAttribute("Type", CUSTOM_REL_TYPE);
        rel.setAttribute("Target", CUSTOM_PART);
        xml.getDocumentElement().appendChild(rel);
        return serialize(xml);
    }

    private void loadBinaryProperties() throws Exception {
        try (POIFSFileSystem fs = new POIFSFileSystem(new ByteArrayInputStream(data))) {
            DocumentSummaryInformation dsi = readSummary(fs);
            CustomProperties props = dsi == null ? null : dsi.getCustomProperties();
            if (props != null) {
                for (Map.Entry<String, Object> e : props.entrySet()) {
                    customProperties.add(e.getKey(), e.getValue());
                }
            }
        }
    }

    private void saveBinary(OutputStream out) throws Exception {
        try (POIFSFileSystem fs = new POIFSFileSystem(new ByteArrayInputStream(data))) {
            DocumentSummaryInformation dsi = readSummary(fs);
            if (dsi == null) {
                dsi = new DocumentSummaryInformation();
            }
            CustomProperties props = new CustomProperties();
            for (DocumentProperty p : customProperties.list()) {
                Object v = p.getValue();
                if (v instanceof Integer) {
                    props.put(p.getName(), (Integer) v);
                } else if (v instanceof Boolean) {
                    props.put(p.getName(), (Boolean) v);
                } else if (v instanceof Double) {
                    props.put(p.getName(), (Double) v);
                } else {
                    props.put(p.getName(), String.valueOf(v));
                }
            }
            if (props.isEmpty()) {
                dsi.removeCustomProperties();
            } else {
                dsi.setCustomProperties(props);
            }
            dsi.write(fs.getRoot(), DocumentSummaryInformation.DEFAULT_STREAM_NAME);
            fs.writeFilesystem(out);
        }
    }

    private static DocumentSummaryInformation readSummary(POIFSFileSystem fs) throws Exception {
        if (!fs.getRoot().hasEntry(DocumentSummaryInformation.DEFAULT_STREAM_NAME)) {
            return null;
        }
        return (DocumentSummaryInformation) PropertySetFactory.create(fs.getRoot(),
                DocumentSummaryInformation.DEFAULT_STREAM_NAME);
    }

    private byte[] readPart(String part) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(data))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (e.getName().equals(part)) {
                    return zin.readAllBytes();
                }
            }
        }
        return null;
    }

    private static org.w3c.dom.Document parse(byte[] bytes) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return f.newDocumentBuilder().parse(new ByteArrayInputStream(bytes));
    }

    private static Element firstElement(Element parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    private static byte[] serialize(org.w3c.dom.Document xml) throws Exception {
        xml.setXmlStandalone(true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, StandardCharsets.UTF_8.name());
        t.transform(new DOMSource(xml), new StreamResult(out));
        return out.toByteArray();
    }
}
