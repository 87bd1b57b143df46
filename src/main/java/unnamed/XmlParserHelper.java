package unnamed;

import androidx.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlParserHelper {

    private XmlParserHelper() { }

    /**
     * Returns true if the given parser is currently at a starting tag with the given {@code name}.
     */
    public static boolean isStartTag(XmlPullParser xpp, String tagName)
            throws XmlPullParserException {
        // The full name is compared, prefix included, so "dc:title" does not match "title". The
        // event check runs first, so getName is read only at a start tag.
        return isStartTag(xpp) && xpp.getName().equals(tagName);
    }

    /** Returns true if the parser is at a starting tag and the local name matches. */
    public static boolean isStartTagLocalName(XmlPullParser xpp, String localName)
            throws XmlPullParserException {
        // Example: "dc:title" matches the localName "title".
        return isStartTag(xpp) && stripPrefix(xpp.getName()).equals(localName);
    }

    /**
     * Returns true if the given parser is at a starting tag. This is equivalent to calling {@link
     * XmlPullParser#getEventType()} and checking if it is equal to {@link XmlPullParser#START_TAG}.
     */
    public static boolean isStartTag(XmlPullParser xpp) throws XmlPullParserException {
        return xpp.getEventType() == XmlPullParser.START_TAG;
    }

    /** Returns true if the given parser is at an end tag. */
    public static boolean isEndTag(XmlPullParser xpp, String tagName) throws XmlPullParserException {
        return isEndTag(xpp) && xpp.getName().equals(tagName);
    }

    /**
     * Returns true if the given parser is at an end tag. This is equivalent to calling {@link
     * XmlPullParser#getEventType()} and checking if it is equal to {@link XmlPullParser#END_TAG}.
     */
    public static boolean isEndTag(XmlPullParser xpp) throws XmlPullParserException {
        return xpp.getEventType() == XmlPullParser.END_TAG;
    }

    /**
     * Returns the value of the attribute with the corresponding {@code localName}. Returns {@code
     * null} if the attribute was not found.
     */
    @Nullable
    public static String getAttributeLocalName(XmlPullParser xpp, String localName) {
        // The first attribute whose name matches after its first colon wins, so both "xlink:href"
        // and "href" match "href".
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            String name = xpp.getAttributeName(i);
            if (stripPrefix(name).equals(localName)) {
                return xpp.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * Returns the value of the attribute with a matching {@code name} (which may include a prefix).
     * Returns {@code null} if the attribute was not found.
     */
    @Nullable
    public static String getAttribute(XmlPullParser xpp, String name) {
        // This is an exact match including the prefix, so "href" does not match "xlink:href".
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            if (xpp.getAttributeName(i).equals(name)) {
                return xpp.getAttributeValue(i);
            }
        }
        return null;
    }

    private static String stripPrefix(String name) {
        // Only the text up to the first colon is dropped, so "a:b:c" becomes "b:c". A name without
        // a colon is returned unchanged.
        int idx = name.indexOf(':');
        return (idx == -1) ?
                name : name.substring(idx + 1);
    }
}
