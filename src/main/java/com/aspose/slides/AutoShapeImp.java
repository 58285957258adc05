package com.aspose.slides;

import com.aspose.slides.internal.path.SimpleRecord;

/**
 * <p>An auto shape of a .ppt file as its geometry is given: its geometry's size and the records
 * of its vertices, segments, guides, inscribed text rectangles and connection sites (any of them
 * null when the shape has none).</p>
 */
final class AutoShapeImp
{
    private final long geometryWidth;

    private final long geometryHeight;

    private final SimpleRecord verticesRecord;

    private final SimpleRecord segmentInfoRecord;

    private final SimpleRecord guidesRecord;

    private final SimpleRecord inscribeRecord;

    private final SimpleRecord connectionSitesRecord;

    AutoShapeImp(long geometryWidth, long geometryHeight, SimpleRecord verticesRecord, SimpleRecord segmentInfoRecord,
            SimpleRecord guidesRecord, SimpleRecord inscribeRecord, SimpleRecord connectionSitesRecord)
    {
        this.geometryWidth = geometryWidth;
        this.geometryHeight = geometryHeight;
        this.verticesRecord = verticesRecord;
        this.segmentInfoRecord = segmentInfoRecord;
        this.guidesRecord = guidesRecord;
        this.inscribeRecord = inscribeRecord;
        this.connectionSitesRecord = connectionSitesRecord;
    }

    final long getGeometryWidth()
    {
        return geometryWidth;
    }

    final long getGeometryHeight()
    {
        return geometryHeight;
    }

    final SimpleRecord getVerticesRecord()
    {
        return verticesRecord;
    }

    final SimpleRecord getSegmentInfoRecord()
    {
        return segmentInfoRecord;
    }

    final SimpleRecord getGuidesRecord()
    {
        return guidesRecord;
    }

    final SimpleRecord getInscribeRecord()
    {
        return inscribeRecord;
    }

    final SimpleRecord getConnectionSitesRecord()
    {
        return connectionSitesRecord;
    }
}
