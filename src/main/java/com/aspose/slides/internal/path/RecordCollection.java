package com.aspose.slides.internal.path;

/**
 * Container record of type 4068 holding a ChildRecord, an ItemRecord with instance 0 and a record of type 4120.
 */
public class RecordCollection extends RecordCollectionBase {

	/**
	 * Initializes a new instance of RecordCollection class.
	 */
	public RecordCollection() {
		// Adds no children, so all three children must be added before the getters find anything.
		this.getHeader().setRecordType(4068);
	}

	/**
	 * List of valid child record identifier
	 */
	private static final int[] childIds = new int[] { 4051, Integer.MAX_VALUE, 4026, 0, 4120,
			Integer.MAX_VALUE };

	/**
	 * Returns an array containing valid child identifiers.
	 */
	@Override
	protected int[] getChildIds() {
		// Pairs of type and instance: 4051, then 4026 with instance 0, then 4120, which has no
		// getter in this class.
		return childIds;
	}

	/**
	 * Gets the ChildRecord Item.
	 * <p>
	 * @return Value of ChildRecord Item.
	 */
	public final ChildRecord getRecordItem() {
		return (ChildRecord) this.getChild(4051);
	}

	/**
	 * Gets the ItemRecord with instance 0.
	 * <p>
	 * @return Value of ItemRecord Item.
	 */
	public final ItemRecord getFirstItem() {
		// Looks up by instance 0 of type 4026, not by list position.
		return this.getItem((short) 0);
	}


}
