package android.support.v7.content.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Stands in for the Android support library's AppCompatColorStateListInflater: the framework
 * parses the color state list XML.
 */
final class AppCompatColorStateListInflater
{
    static ColorStateList createFromXml(Resources resources, XmlPullParser parser, Resources.Theme theme)
        throws XmlPullParserException, IOException
    {
        // The library parses this XML itself.
        return ColorStateList.createFromXml(resources, parser, theme);
    }
}
