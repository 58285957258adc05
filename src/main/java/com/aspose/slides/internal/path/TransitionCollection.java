package com.aspose.slides.internal.path;

/**
 * Container record of type 4078. By default it holds an IntegerRecord, a TypeRecord and three ItemRecords with
 * instances 1, 2 and 3; a ListRecord may follow.
 */
public class TransitionCollection extends RecordCollectionBase implements IItemProvider {

	/**
	 * Initializes a new instance of TransitionCollection class with its default records.
	 */
	public TransitionCollection() {
		this.getHeader().setRecordType(4078);
		// Children are added in the same order as childIds: 4091, 4035, then 4026 with instances
		// 1, 2 and 3.
		this.getItems().addItem(new IntegerRecord());
		this.getItems().addItem(new TypeRecord());
		// All three ItemRecords share the name "Object" and are told apart only by their instance.
		this.getItems().addItem(new ItemRecord("Object", (short) 1));
		this.getItems().addItem(new ItemRecord("Object", (short) 2));
		this.getItems().addItem(new ItemRecord("Object", (short) 3));
	}

	/**
	 * Initializes an empty instance.
	 *
	 * @param instance
	 * unused
	 */
	TransitionCollection(int instance) {
		// Adds no children, so every getter finds nothing until children are added.
		this.getHeader().setRecordType(4078);
	}

	/**
	 * List of valid child record identifier
	 */
	private static final int[] childIds = new int[] { 4091, Integer.MAX_VALUE, 4035,
			Integer.MAX_VALUE, 4026, 1, 4026, 2, 4026, 3, 4033, Integer.MAX_VALUE };

	/**
	 * Returns an array containing valid child identifiers.
	 */
	@Override
	protected int[] getChildIds() {
		// The trailing 4033 entry is the ListRecord, which the default constructor does not add.
		return childIds;
	}

	/**
	 * Gets the IntegerRecord Item.
	 * <p>
	 * @return Value of IntegerRecord Item.
	 */
	public final IntegerRecord getSizeItem() {
		return (IntegerRecord) this.getChild(4091);
	}

	/**
	 * Gets the TypeRecord Item.
	 * <p>
	 * @return Value of TypeRecord Item.
	 */
	@Override
	public final TypeRecord getTypeItem() {
		return (TypeRecord) this.getChild(4035);
	}

	/**
	 * Gets the ItemRecord with instance 1.
	 * <p>
	 * @return Value of ItemRecord Item.
	 */
	@Override
	public final ItemRecord getHeaderItem() {
		// Header, body and footer map to instances 1, 2 and 3 of type 4026, looked up by instance
		// rather than by position.
		return this.getItem((short) 1);
	}

	/**
	 * Gets the ItemRecord with instance 2.
	 * <p>
	 * @return Value of ItemRecord Item.
	 */
	@Override
	public final ItemRecord getBodyItem() {
		return this.getItem((short) 2);
	}

	/**
	 * Gets the ItemRecord with instance 3.
	 * <p>
	 * @return Value of ItemRecord Item.
	 */
	@Override
	public final ItemRecord getFooterItem() {
		return this.getItem((short) 3);
	}

	/**
	 * Gets the ListRecord Item.
	 * <p>
	 * @return Value of ListRecord Item.
	 */
	public final ListRecord getListItem() {
		return (ListRecord) this.getChild(4033);
	}


}
