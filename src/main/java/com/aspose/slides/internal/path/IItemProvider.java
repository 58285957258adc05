package com.aspose.slides.internal.path;

/**
 * A container that holds a type item and three item records: header, body and footer.
 */
public interface IItemProvider {
    TypeRecord getTypeItem();

    ItemRecord getHeaderItem();

    ItemRecord getBodyItem();

    ItemRecord getFooterItem();
}
