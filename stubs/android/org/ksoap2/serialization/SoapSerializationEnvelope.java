package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;

/**
 * Stand-in for ksoap2-android's SoapSerializationEnvelope: writes bodyOut, a SoapObject, as the
 * method element with one child element per property (its text the value's toString, a null as
 * i:nil), and reads the reply body into bodyIn as a SoapObject whose properties are the reply
 * element's children (text as String, nested elements as SoapObject).
 */
public class SoapSerializationEnvelope extends SoapEnvelope {
    /** As for the .NET services: the properties are written in the method's namespace. */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    @Override
    protected void writeBody(XmlSerializer writer) throws IOException {
        SoapObject body = (SoapObject) bodyOut;
        writer.startTag(body.namespace, body.name);
        for (int i = 0; i < body.names.size(); i++) {
            String ns = dotNet ? body.namespace : "";
            writer.startTag(ns, body.names.get(i));
            Object value = body.values.get(i);
            if (value == null) {
                writer.attribute(XSI, "nil", "true");
            } else {
                writer.text(value.toString());
            }
            writer.endTag(ns, body.names.get(i));
        }
        writer.endTag(body.namespace, body.name);
    }

    @Override
    protected void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        bodyIn = read(parser, true);
    }

    /** Reads the element at the parser into a SoapObject, or a String (null if nil) if asked. */
    private static Object read(XmlPullParser parser, boolean object) throws IOException, XmlPullParserException {
        SoapObject so = new SoapObject(parser.getNamespace(), parser.getName());
        boolean nil = "true".equals(parser.getAttributeValue(XSI, "nil"));
        StringBuilder text = new StringBuilder();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                so.addProperty(parser.getName(), read(parser, false));
            } else if (parser.getEventType() == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        return object || !so.names.isEmpty() ? so : nil ? null : text.toString();
    }
}
