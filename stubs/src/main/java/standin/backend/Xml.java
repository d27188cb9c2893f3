// Stand-in back-end (stubs/): tolerant XML reading and a tiny XML writer for the SOAP side of the
// stand-in server. Requests are read by local element name only (namespaces and prefixes ignored,
// names trimmed); a gzip-compressed body is unzipped first.
package standin.backend;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

final class Xml {

    private Xml() {
    }

    /** Unzips the body only when it really starts with the gzip magic bytes. */
    static byte[] maybeGunzip(byte[] body) throws IOException {
        if (body.length > 2 && (body[0] & 0xff) == 0x1f && (body[1] & 0xff) == 0x8b) {
            try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(body))) {
                return in.readAllBytes();
            }
        }
        return body;
    }

    /** Parses namespace-aware; if prefixes are undeclared, parses again without namespaces. */
    static Element parse(byte[] body) throws Exception {
        try {
            return parse(body, true);
        } catch (Exception e) {
            return parse(body, false);
        }
    }

    private static Element parse(byte[] body, boolean namespaces) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(namespaces);
        f.setExpandEntityReferences(false);
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(body));
        return doc.getDocumentElement();
    }

    /** Local name, without prefix and surrounding spaces. */
    static String name(Node n) {
        String s = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
        int colon = s.indexOf(':');
        return (colon >= 0 ? s.substring(colon + 1) : s).trim();
    }

    static List<Element> children(Element e) {
        List<Element> out = new ArrayList<>();
        if (e == null) {
            return out;
        }
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                out.add((Element) n);
            }
        }
        return out;
    }

    static Element child(Element e, String name) {
        for (Element c : children(e)) {
            if (name(c).equals(name)) {
                return c;
            }
        }
        return null;
    }

    /** First element of that name at any depth below e (depth first). */
    static Element find(Element e, String name) {
        for (Element c : children(e)) {
            if (name(c).equals(name)) {
                return c;
            }
            Element d = find(c, name);
            if (d != null) {
                return d;
            }
        }
        return null;
    }

    /** Trimmed text of the named descendant, or null when absent or empty. */
    static String text(Element e, String name) {
        Element c = find(e, name);
        if (c == null) {
            return null;
        }
        String t = c.getTextContent().trim();
        return t.isEmpty() ? null : t;
    }

    /** Texts of the entries of a list element (any entry name), e.g. <carparkUids><string>a</string>... */
    static List<String> list(Element e, String name) {
        List<String> out = new ArrayList<>();
        for (Element c : children(find(e, name))) {
            String t = c.getTextContent().trim();
            if (!t.isEmpty()) {
                out.add(t);
            }
        }
        return out;
    }

    /** An element to write: a name, and text or children. Null children are skipped. */
    static final class X {
        final String name;
        final List<X> kids = new ArrayList<>();
        String text;

        X(String name) {
            this.name = name;
        }

        X add(Object... items) {
            for (Object o : items) {
                if (o instanceof X) {
                    kids.add((X) o);
                } else if (o instanceof List) {
                    for (Object k : (List<?>) o) {
                        add(k);
                    }
                }
            }
            return this;
        }

        void write(StringBuilder sb) {
            sb.append('<').append(name).append('>');
            if (text != null) {
                escape(text, sb);
            }
            for (X k : kids) {
                k.write(sb);
            }
            int space = name.indexOf(' ');
            sb.append("</").append(space < 0 ? name : name.substring(0, space)).append('>');
        }
    }

    static X el(String name, Object... kids) {
        return new X(name).add(kids);
    }

    /** A text element, or null (left out) when the value is null. */
    static X val(String name, Object value) {
        if (value == null) {
            return null;
        }
        X x = new X(name);
        x.text = String.valueOf(value);
        return x;
    }

    static void escape(String s, StringBuilder sb) {
        for (char c : s.toCharArray()) {
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
    }
}
