/*
 * Holds fixed English texts for license and signature check outcomes as package-private instance
 * fields, so each instance carries its own copy of the same strings. Texts containing {0} or {1}
 * are templates whose placeholders must be filled with values before display.
 */
package com.aspose.slides.internal.paths;

class LicenseMessages {
    String publicKeyError = "Couldn't create public key.";
    String signatureInvalid = "The signature is invalid.";
    String signatureCheckError = "Signature check error.";
    String licenseNotValid = "The license is not valid for this product.";
    String subscriptionExpired = "The subscription included in this license allows free upgrades until {0}, but this version of the product was released on {1}. Please renew the subscription or use a previous version of the product.";
    String licenseExpired = "The license has expired.";
    String invalidEditionType = "Invalid edition type.";
    String parseError = "License parsing error";

    String licenseDisabled = "This license is disabled, please contact {0} to obtain a new license.";
    String blackListParseError = "Couldn't parse black list. Please report this error to {0}.";
    String blackListMissing = "Cannot find black listed licenses resource. Please report this error to {0}.";
}
