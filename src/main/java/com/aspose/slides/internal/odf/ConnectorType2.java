/*
 * Converts the connector kinds none, straight, elbow and curved between attribute strings and int
 * codes using one static EnumTable; a string outside that list parses to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ConnectorType2
{
    private static final EnumTable connectorTypeValues = new EnumTable(1, new String[]{"none", "straight", "elbow", "curved"});

    public static int parseConnectorType(String value)
    {
    	if (connectorTypeValues.contains(value)) return connectorTypeValues.getValue(value);
        return 0;
    }

    public static String formatConnectorType(int value)
    {
    	return connectorTypeValues.getName(value);
    }
}
