/*
 * Holds the twelve attributes of one element, from cryptProviderType to
 * cryptProviderTypeExtSource, and keeps no child content. readAttributes fills the fields, turning
 * three of them into int codes through CryptoProviderConverter, HashTypeConverter and
 * AnyTypeConverter and the numeric ones into unsigned 32-bit values held in longs. writeElement
 * turns the fields back into attributes, always writing the first seven and the optional five only
 * when set. algIdExt and cryptProviderTypeExt use 0xFFFFFFFF from resetAttributes as the value
 * that writeElement leaves out.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CryptoProviderElementData extends ElementBase {
    public static abstract class CryptApplier extends Delegate {
        public abstract void apply(CryptoProviderElementData cryptProviderData);
    }

    public static abstract class CryptFactory extends Delegate {
    }

    /**
     * Table order is the index each switch in readAttributes uses, 0 for cryptProviderType through
     * 11 for cryptProviderTypeExtSource, so reordering the names changes which field each
     * attribute lands in.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("cryptProviderType",
            "cryptAlgorithmClass", "cryptAlgorithmType", "cryptAlgorithmSid", "spinCount", "saltData", "hashData",
            "cryptProvider", "algIdExt", "algIdExtSource", "cryptProviderTypeExt", "cryptProviderTypeExtSource");

    private int cryptProviderType;
    private int cryptAlgorithmClass;
    private int cryptAlgorithmType;
    /**
     * Numeric attributes are held in long so the whole unsigned 32-bit range 0 to 4294967295 fits
     * without turning negative.
     */
    private long cryptAlgorithmSid;
    private long spinCount;
    /**
     * String attributes are kept exactly as read; cryptProvider, algIdExtSource and
     * cryptProviderTypeExtSource are written only when not null.
     */
    private String saltData;
    private String hashData;
    private String cryptProvider;
    private long algIdExt;
    private String algIdExtSource;
    private long cryptProviderTypeExt;
    private String cryptProviderTypeExtSource;

    public CryptoProviderElementData() {
        init();
        return;
    }

    public CryptoProviderElementData(XmlReader xReader) {
        parseFrom(xReader);
        return;
    }

    /**
     * Visits each attribute once and stores the recognised ones; an attribute whose name matches
     * neither by local name nor by resolved qualified name is ignored.
     */
    private void readAttributes(XmlReader xReader) {
        while (xReader.moveToNextAttribute()) {
            // Namespace declarations carry no data for this element, so they are passed over.
            if ("xmlns".equals(xReader.getPrefix())) {
                continue;
            } else
                switch (childNames.indexOf(xReader.getLocalName())) {
                    case 0:
                        cryptProviderType = CryptoProviderConverter.parse(xReader.getValue());
                        break;
                    case 1:
                        cryptAlgorithmClass = HashTypeConverter.parse(xReader.getValue());
                        break;
                    case 2:
                        cryptAlgorithmType = AnyTypeConverter.parse(xReader.getValue());
                        break;
                    case 3:
                        // The mask keeps the stored value within 0 to 4294967295; spinCount,
                        // algIdExt and cryptProviderTypeExt follow the same pattern.
                        cryptAlgorithmSid = XmlConvert.toUInt32(xReader.getValue()) & 0xffffffffL;
                        break;
                    case 4:
                        spinCount = XmlConvert.toUInt32(xReader.getValue()) & 0xffffffffL;
                        break;
                    case 5:
                        saltData = xReader.getValue();
                        break;
                    case 6:
                        hashData = xReader.getValue();
                        break;
                    case 7:
                        cryptProvider = xReader.getValue();
                        break;
                    case 8:
                        // An algIdExt of 4294967295 read here equals the unset marker, so
                        // writeElement will leave it out, while any other value, such as 3, is
                        // written back.
                        algIdExt = XmlConvert.toUInt32(xReader.getValue()) & 0xffffffffL;
                        break;
                    case 9:
                        algIdExtSource = xReader.getValue();
                        break;
                    case 10:
                        cryptProviderTypeExt = XmlConvert.toUInt32(xReader.getValue()) & 0xffffffffL;
                        break;
                    case 11:
                        cryptProviderTypeExtSource = xReader.getValue();
                        break;
                    // Reached when the local name is not in the table; if the resolved qualified
                    // name is not in it either, every field stays unchanged.
                    default:
                        // Fall back to the resolved qualified name
                        switch (childNames.indexOf(resolveQualifiedName(xReader))) {
                            case 0:
                                cryptProviderType = CryptoProviderConverter.parse(xReader.getValue());
                                break;
                            case 1:
                                cryptAlgorithmClass = HashTypeConverter.parse(xReader.getValue());
                                break;
                            case 2:
                                cryptAlgorithmType = AnyTypeConverter.parse(xReader.getValue());
                                break;
                            case 3:
                                cryptAlgorithmSid = XmlConvert.toUInt32(xReader.getValue()) & 0xffffffffL;
                                break;
                            case 4:
                                spinCount = XmlConvert.toUInt32(xReader.getValue()) & 0xffffffffL;
                                break;
                            case 5:
                                saltData = xReader.getValue();
                                break;
                            case 6:
                                hashData = xReader.getValue();
                                break;
                            case 7:
                                cryptProvider = xReader.getValue();
                                break;
                            case 8:
                                algIdExt = XmlConvert.toUInt32(xReader.getValue()) & 0xffffffffL;
                                break;
                            case 9:
                                algIdExtSource = xReader.getValue();
                                break;
                            case 10:
                                cryptProviderTypeExt = XmlConvert.toUInt32(xReader.getValue()) & 0xffffffffL;
                                break;
                            case 11:
                                cryptProviderTypeExtSource = xReader.getValue();
                                break;
                        }
                        break;
                }

            continue;
        }

        // Returns the reader from the last attribute to the element node, so readElement's
        // isEmptyElement check and child loop start from the element itself.
        xReader.moveToElement();
        return;
    }

    public final long getSpinCount() {
        return this.spinCount;
    }

    public final String getSaltData() {
        return this.saltData;
    }

    public final String getHashData() {
        return this.hashData;
    }

    /**
     * Resets the three converter-backed codes to 0 and the two optional numbers to the unset
     * marker; spinCount, cryptAlgorithmSid and the strings are not touched here and start at
     * Java's defaults of 0 and null.
     */
    @Override
    protected void resetAttributes() {
        cryptProviderType = 0;
        cryptAlgorithmClass = 0;
        cryptAlgorithmType = 0;
        // 0xFFFFFFFF marks an unset optional value
        algIdExt = 4294967295L;
        cryptProviderTypeExt = 4294967295L;
        return;
    }

    public final void setCryptProviderType(int value) {
        cryptProviderType = value;
        return;
    }

    /**
     * Setters store values as given with no mask, so a caller must pass 0 to 4294967295 for the
     * numeric fields to hold what reading would produce.
     */
    public final void setCryptAlgorithmSid(long value) {
        cryptAlgorithmSid = value;
        return;
    }

    /**
     * No child element is kept: each child is skipped whole, and reading ends at this element's
     * end tag, at end of input, or at once for a self-closing element.
     */
    @Override
    protected void readElement(XmlReader xReader) {
        String qualifiedName;
        qualifiedName = xReader.getName();
        readAttributes(xReader);
        if (xReader.isEmptyElement()) {
            return;
        }

        while (xReader.read()) {
            // After skip(), the reader already sits on the next node, which the inner loop re-checks
            // without another read().
            while (true) {
                // Stop at the end tag of this element
                if ((xReader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(xReader.getName(), qualifiedName)) {
                    return;
                }
                if (xReader.getNodeType() == XmlReader.ELEMENT) {
                    childNames.indexOf(xReader.getName());
                    xReader.skip();
                    if (xReader.isEOF()) {
                        break;
                    }
                } else {
                    break;
                }
            }
        }

        return;
    }

    public final void setSaltData(String value) {
        saltData = value;
        return;
    }

    /**
     * Attributes are written in name-table order; the three codes go through the format method of
     * the same converter whose parse method reads them.
     */
    @Override
    public void writeElement(String prefix, XmlWriter xWriter, String nodeName) {
        xWriter.writeStartElement(prefix, nodeName, null);
        xWriter.writeAttributeString("cryptProviderType", CryptoProviderConverter.format(cryptProviderType));
        xWriter.writeAttributeString("cryptAlgorithmClass", HashTypeConverter.format(cryptAlgorithmClass));
        xWriter.writeAttributeString("cryptAlgorithmType", AnyTypeConverter.format(cryptAlgorithmType));
        // XmlConvert.toString renders the long as decimal text, so a spinCount of 100000 becomes
        // "100000".
        xWriter.writeAttributeString("cryptAlgorithmSid", XmlConvert.toString(cryptAlgorithmSid));
        xWriter.writeAttributeString("spinCount", XmlConvert.toString(spinCount));
        xWriter.writeAttributeString("saltData", saltData);
        xWriter.writeAttributeString("hashData", hashData);
        if (cryptProvider != null) {
            xWriter.writeAttributeString("cryptProvider", cryptProvider);
        }

        // Masking before comparing means only the exact marker 4294967295 is left out; 0 and every
        // other value in range are written.
        if ((algIdExt & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            xWriter.writeAttributeString("algIdExt", XmlConvert.toString(algIdExt));
        }

        if (algIdExtSource != null) {
            xWriter.writeAttributeString("algIdExtSource", algIdExtSource);
        }

        if ((cryptProviderTypeExt & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            xWriter.writeAttributeString("cryptProviderTypeExt", XmlConvert.toString(cryptProviderTypeExt));
        }

        if (cryptProviderTypeExtSource != null) {
            xWriter.writeAttributeString("cryptProviderTypeExtSource", cryptProviderTypeExtSource);
        }

        xWriter.writeEndElement();
        return;
    }

    @Override
    protected void initChildren() {
        return;
    }

    public final void setCryptAlgorithmType(int value) {
        cryptAlgorithmType = value;
        return;
    }

    @Override
    protected void initDelegates() {
        return;
    }

    public final void setCryptAlgorithmClass(int value) {
        cryptAlgorithmClass = value;
        return;
    }

    public final void setSpinCount(long value) {
        spinCount = value;
        return;
    }

    public final void setHashData(String value) {
        hashData = value;
        return;
    }

    public final int getCryptAlgorithmClass() {
        return this.cryptAlgorithmClass;
    }

    public final int getCryptAlgorithmType() {
        return this.cryptAlgorithmType;
    }

    public final long getCryptAlgorithmSid() {
        return this.cryptAlgorithmSid;
    }
}
