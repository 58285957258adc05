package com.aspose.slides.internal.path;

/**
 * Container record of type 4102 holding tab stop records.
 */
public class TabStopCollection extends RecordCollectionBase {

	/**
	* Initializes a new instance of TabStopCollection class with one tab stop.
	*/
	public TabStopCollection() {
		this.getHeader().setRecordType(4102);
		// Only this constructor adds a child; the int constructor leaves the collection empty.
		this.getItems().addItem(new ParagraphTab());
	}


	/**
	 * Initializes an empty instance.
	 *
	 * @param instance
	 * unused
	 */
	public TabStopCollection(int instance) {
		this.getHeader().setRecordType(4102);
	}

	/**
	 * List of valid child record identifier
	 * <p>
	 */
	private static final int[] childIds = new int[] { 4101, 0x7FFFFFFF };

	/**
	 * Returns an array containing valid child identifiers.
	 */
	@Override
	protected int[] getChildIds() {
		// Read as pairs of record type and instance, with 0x7FFFFFFF in the instance slot where no
		// instance is paired with the type.
		return childIds;
	}

	/**
	 * Gets the Tab stop Item.
	 * <p>
	 * @return Value of Tab stop Item.
	 */
	public final ParagraphTab getTabStop() {
		return (ParagraphTab) this.getChild(4101);
	}


}
