/*
 * Static helpers that find a record of a given type in a RecordContainer's record lists, several
 * of them trying a second, fallback container when the first has none. Lookups by type go through
 * getRecordList(container), which uses only the primary list; the secondary list is reached only
 * through getRecordList(container, listIndex). A null container, a missing list or a missing type
 * all yield null, which the value getters turn into the caller's default.
 */
package com.aspose.slides.internal.path;

public class RecordLookup {
    public static int getIntValue(RecordContainer container, RecordContainer fallback, int type, int defaultValue) {
        RecordList list = getRecordList(container);
        PathRecord record = null;
        if (list != null) {
            record = list.getRecord(type);
        }

        // The fallback is consulted only when the first container gave no record of this type.
        if ((record == null) && (fallback != null)) {
            RecordList fallbackList = getRecordList(fallback);

            if (fallbackList != null) {
                record = fallbackList.getRecord(type);
            }
        }

        if (record != null) {
            // A record that isn't a ValueRecord makes this cast throw ClassCastException; keeping
            // the low 32 bits as an int turns 4294967295 into -1.
            return (int) (((ValueRecord) record).getValue() & 4294967295L);
        } else {
            return defaultValue;
        }
    }

    public static long getLongValue(RecordContainer container, RecordContainer fallback, int type, long defaultValue) {
        RecordList list = getRecordList(container);
        PathRecord record = null;
        if (list != null)
            record = list.getRecord(type);

        if ((record == null) && (fallback != null)) {
            RecordList fallbackList = getRecordList(fallback);

            if (fallbackList != null) {
                record = fallbackList.getRecord(type);
            }
        }

        if (record != null) {
            defaultValue = ((ValueRecord) record).getValue();
        }

        // The default is masked too, so a default of -1L comes back as 4294967295.
        return defaultValue & 4294967295L;
    }

    public static RecordList getRecordList(RecordContainer container) {
        return getRecordList(container, 1);
    }

    public static RecordList getRecordList(RecordContainer container, int listIndex) {
        if (container != null) {
            RecordList list;
            // An index of 1 selects the primary list; any other index selects the secondary one.
            if (listIndex == 1) {
                if (container.getPrimaryList() != null) {
                    list = container.getPrimaryList().getRecords();
                } else list = null;
            } else {
                if (container.getSecondaryList() != null) {
                    list = container.getSecondaryList().getRecords();
                } else list = null;
            }

            if (list != null) {
                return list;
            }
        }

        return null;
    }

    public static ValueRecord getValueRecord(RecordContainer container, RecordContainer fallback, int type) {
        PathRecord record = findRecord(container, type);
        // If the first container holds a record of this type that isn't a ValueRecord, the search
        // still stops there and null is returned without trying the fallback.
        if ((record == null) && (fallback != null)) {
            record = findRecord(fallback, type);
            return record instanceof ValueRecord ? (ValueRecord) record : null;
        } else {
            return record instanceof ValueRecord ? (ValueRecord) record : null;
        }
    }

    public static ValueRecord findValueRecord(RecordContainer container, int type) {
        PathRecord record = findRecord(container, type);
        return record instanceof ValueRecord ? (ValueRecord) record : null;
    }

    public static PathRecord findRecord(RecordContainer container, int type) {
        RecordList list = getRecordList(container);
        PathRecord result = null;
        if (list != null) {
            PathRecord record = list.getRecord(type);
            // instanceof is false for null, so this check only screens out a missing type.
            if (record instanceof PathRecord) {
                result = record;
            }
        }

        return result;
    }

    public static UnknownRecord findEntry(RecordContainer container, RecordContainer fallback, int type) {
        PathRecord record = findRecord(container, type);
        // As in getValueRecord, the fallback is tried only when the container has no record of
        // this type at all, not when its record is of another class.
        if ((record == null) && (fallback != null)) {
            record = findRecord(fallback, type);
            return record instanceof UnknownRecord ? (UnknownRecord) record : null;
        } else {
            record = findRecord(container, type);
            return record instanceof UnknownRecord ? (UnknownRecord) record : null;
        }
    }
}
