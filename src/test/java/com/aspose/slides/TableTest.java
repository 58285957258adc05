/*
 * Exercises Table on a slide of a real presentation: cell lookup by column then row, merging a
 * range of cells, splitting merges that lie in its way, border lookup across merged cells, style
 * presets, text formats for all cells, and layout. makeTable builds a fresh, unmerged 3 by 3 table
 * before every test. Cell offsets and sizes follow from the column widths and row heights. A merge
 * sets the spans on the top-left cell and points each covered cell to it through getGrid.
 */
package com.aspose.slides;

import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class TableTest
{
    private Table table;

    /** A table of columns 100, 120 and 80 points wide and rows 30, 40 and 50 high on a slide. */
    @Before
    public void makeTable() throws IOException
    {
        // A blank slide show with one slide is written to bytes and opened as a Presentation,
        // which gives a slide whose shape collection receives the table.
        XMLSlideShow slideShow = new XMLSlideShow();
        slideShow.createSlide();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        slideShow.write(out);
        Presentation presentation = new Presentation(new ByteArrayInputStream(out.toByteArray()));
        ISlide slide = presentation.getSlides().iterator().next();
        table = new Table((ShapeCollection)slide.getShapes());
        table.setRowAndColumnSizes(new double[] { 100, 120, 80 }, new double[] { 30, 40, 50 });
    }

    /**
     * Casts to Cell to reach sizes, margins and merge state that ICell does not offer.
     */
    private Cell cell(int column, int row)
    {
        return (Cell)table.get_Item(column, row);
    }

    @Test
    public void cellsAreReadByColumnThenRow()
    {
        ICell cell = table.get_Item(2, 1);

        assertEquals(2, cell.getFirstColumnIndex());
        assertEquals(1, cell.getFirstRowIndex());
        assertSame(cell, table.getColumns().get_Item(2).get_Item(1));
        assertSame(cell, table.getRows().get_Item(1).get_Item(2));
        assertEquals(80, ((Cell)cell).getWidth(), 0);
        // The x offset is the sum of the widths before column 2: 100 + 120 = 220.
        assertEquals(220, ((Cell)cell).getOffsetX(), 0);
        assertEquals(40, ((Cell)cell).getHeight(), 0);
    }

    @Test
    public void twoCellsMergeIntoTheTopLeftOne()
    {
        // The corners are given bottom-right first, and the merge still lands on the top-left
        // cell, (0,0).
        ICell merged = table.mergeCells(table.get_Item(1, 1), table.get_Item(0, 0), false);

        assertSame(table.get_Item(0, 0), merged);
        assertEquals(2, merged.getColSpan());
        assertEquals(2, merged.getRowSpan());
        Cell covered = cell(1, 1);
        assertTrue(covered.isMerged());
        assertSame(merged, covered.getGrid());
        // A covered cell reports the merged range: its first column is 0 and its width spans
        // columns 0 and 1 (100 + 120 = 220). The merged height spans rows 0 and 1 (30 + 40 = 70).
        assertEquals(0, covered.getFirstColumnIndex());
        assertEquals(220, covered.getWidth(), 0);
        assertEquals(70, ((Cell)merged).getHeight(), 0);
        assertFalse(cell(2, 1).isMerged());
        assertEquals(1, table.get_Item(2, 1).getColSpan());
    }

    @Test
    public void aMergeReachingIntoAMergedCellSplitsItOnlyWhenAllowed()
    {
        // Column 0, rows 0 and 1 merged; the next range starts in its second row.
        table.mergeCells(table.get_Item(0, 0), table.get_Item(0, 1), false);
        try
        {
            // The range covers columns 0 and 1 and rows 1 and 2, so it takes only the second row
            // of the earlier merge. Without leave to split, the call throws and the earlier merge
            // stays as it was.
            table.mergeCells(table.get_Item(1, 1), table.get_Item(0, 2), false);
            fail();
        }
        catch (PptxEditException expected)
        {
        }
        assertEquals(2, table.get_Item(0, 0).getRowSpan());
        assertTrue(cell(0, 1).isMerged());

        // With splitting allowed, the earlier merge falls back to single cells, and the new merged
        // cell is the range's top-left, (0,1).
        ICell merged = table.mergeCells(table.get_Item(1, 1), table.get_Item(0, 2), true);

        assertEquals(1, table.get_Item(0, 0).getRowSpan());
        assertSame(table.get_Item(0, 1), merged);
        assertEquals(2, merged.getColSpan());
        assertEquals(2, merged.getRowSpan());
        assertSame(merged, cell(1, 2).getGrid());
    }

    @Test
    public void aMergeCrossingMergedCellsAtTwoEdgesIsRefusedOrSplitsThem()
    {
        // Column 2, rows 0 and 1 merged, and columns 0 and 1, row 2; the range (1,1)-(2,2) crosses both.
        table.mergeCells(table.get_Item(2, 0), table.get_Item(2, 1), false);
        table.mergeCells(table.get_Item(0, 2), table.get_Item(1, 2), false);
        try
        {
            // The range takes row 1 of the column-2 merge and column 1 of the row-2 merge, so it
            // is refused when splitting is not allowed.
            table.mergeCells(table.get_Item(1, 1), table.get_Item(2, 2), false);
            fail();
        }
        catch (PptxEditException expected)
        {
        }

        ICell merged = table.mergeCells(table.get_Item(1, 1), table.get_Item(2, 2), true);

        // Both crossed merges are split back to a span of 1 before the 2 by 2 merge is made.
        assertEquals(1, table.get_Item(2, 0).getRowSpan());
        assertEquals(1, table.get_Item(0, 2).getColSpan());
        assertEquals(2, merged.getColSpan());
        assertEquals(2, merged.getRowSpan());
    }

    @Test
    public void aMergedCellsRightBorderIsDrawnAlongItsWholeRange()
    {
        ICell wide = table.mergeCells(table.get_Item(0, 0), table.get_Item(1, 0), false);
        ICell tall = table.mergeCells(table.get_Item(0, 1), table.get_Item(0, 2), false);
        wide.getCellFormat().getBorderRight().getFillFormat().setFillType((byte)1);
        tall.getCellFormat().getBorderRight().getFillFormat().setFillType((byte)1);

        // The line between a covered cell and its right neighbour resolves to the right border of
        // the merged cell covering it. This holds whether the covered cell is in the merge's
        // second column or its second row.
        assertSame(wide.getCellFormat().getBorderRight(), Table.resolveBorderLine(cell(1, 0), cell(2, 0), true));
        assertSame(tall.getCellFormat().getBorderRight(), Table.resolveBorderLine(cell(0, 2), cell(1, 2), true));
    }

    @Test
    public void aTableLeftWithAStyleOfItsOwnAfterAPresetEditsItAlone()
    {
        Table other = new Table(table.getParent_Immediate());
        other.setRowAndColumnSizes(new double[] { 100 }, new double[] { 30 });
        // Both tables start from preset 12. This table then leaves the preset and edits a fill of
        // its own, which must not change the fill that other resolves for its cell.
        other.setStylePreset(12);
        table.setStylePreset(12);
        FillFormat otherFill = other.getStyleSetting().getPart(TableGridState.WHOLE_TABLE).getFill();
        otherFill.setFillType((byte)1);
        otherFill.getSolidFillColor().setColor(0xFF0000FF);

        table.setStylePreset(-1);
        FillFormat ownFill = table.getStyleSetting().getPart(TableGridState.WHOLE_TABLE).getFill();
        ownFill.setFillType((byte)1);
        ownFill.getSolidFillColor().setColor(0xFFFF0000);

        assertEquals(-1, table.getStylePreset());
        assertEquals(0xFF0000FF, ((Cell)other.get_Item(0, 0)).getFormatSource().getFormat().getBrush().getSolidFillColor());
    }

    @Test
    public void theFirstRowsStyleFillAndBordersTakePrecedenceAsTheFlagsSay()
    {
        table.setStylePreset(3);
        TableStyleSetting style = table.getStyleSetting();
        style.getPart(TableGridState.WHOLE_TABLE).getFill().setFillType((byte)1);
        style.getPart(TableGridState.WHOLE_TABLE).getFill().getSolidFillColor().setColor(0xFF0000FF);
        style.getPart(TableGridState.FIRST_ROW).getFill().setFillType((byte)1);
        style.getPart(TableGridState.FIRST_ROW).getFill().getSolidFillColor().setColor(0xFFFF0000);

        // With the first-row flag off, row 0 takes the whole-table fill. Once the flag is set, row
        // 0 takes the first-row fill, row 1 keeps the whole-table fill, and row 0's vertical
        // priority is the higher one.
        assertEquals(0xFF0000FF, cell(1, 0).getFormatSource().getFormat().getBrush().getSolidFillColor());
        table.setFirstRow(true);
        assertEquals(0xFFFF0000, cell(1, 0).getFormatSource().getFormat().getBrush().getSolidFillColor());
        assertEquals(0xFF0000FF, cell(1, 1).getFormatSource().getFormat().getBrush().getSolidFillColor());
        assertTrue(cell(1, 0).getVerticalPriority().getLevel() > cell(1, 1).getVerticalPriority().getLevel());
    }

    @Test
    public void textFormatsApplyToEveryCell()
    {
        PortionFormat portionFormat = new PortionFormat();
        portionFormat.setFontHeight(24);
        portionFormat.getFillFormat().setFillType((byte)1);
        portionFormat.getFillFormat().getSolidFillColor().setColor(0xFFFF0000);
        ParagraphFormat paragraphFormat = new ParagraphFormat();
        paragraphFormat.setAlignment((byte)1);
        TextFrameFormat frameFormat = new TextFrameFormat();
        frameFormat.setMarginLeft(10);

        // Each overload spreads one kind of format to every cell, and the loops below check all
        // nine.
        table.setTextFormat(portionFormat);
        table.setTextFormat(paragraphFormat);
        table.setTextFormat(frameFormat);

        for (int row = 0; row < 3; row++)
        {
            for (int column = 0; column < 3; column++)
            {
                Paragraph paragraph = (Paragraph)table.get_Item(column, row).getTextFrame().getParagraphs().get_Item(0);
                IPortionFormat format = paragraph.getPortions().get_Item(0).getPortionFormat();
                assertEquals(24, format.getFontHeight(), 0);
                assertEquals(0xFFFF0000, format.getFillFormat().getSolidFillColor().getColor());
                assertEquals(1, paragraph.getParagraphFormat().getAlignment());
                // Settings the formats leave out are not filled in: the indent stays NaN and the
                // right margin stays 7.2.
                assertEquals(Float.NaN, paragraph.getParagraphFormat().getIndent(), 0);
                assertEquals(10, table.get_Item(column, row).getTextFrame().getTextFrameFormat().getMarginLeft(), 0);
                assertEquals(10, cell(column, row).getMarginLeft(), 0);
                assertEquals(7.2, cell(column, row).getMarginRight(), 0);
            }
        }
    }

    @Test
    public void layingOutKeepsRowsAtLeastTheirMinimalHeightAndSizesTheFrameToTheGrid()
    {
        table.getRows().get_Item(0).setMinimalHeight(10);

        // Row 0, with a minimal height of 10, takes the 28.8 its text needs instead of its set 30,
        // while row 1 keeps 40 and so starts at 28.8. The frame becomes 100 + 120 + 80 = 300 wide
        // and 28.8 + 40 + 50 = 118.8 high.
        table.updateLayout(false);

        // An empty line of 18-point text is 21.6 points high, with margins of 3.6 above and below.
        assertEquals(28.8, table.getRows().get_Item(0).getHeight(), 1e-4);
        assertEquals(40, table.getRows().get_Item(1).getHeight(), 1e-4);
        assertEquals(28.8, table.getRows().get_Item(1).getTop(), 1e-4);
        assertEquals(300, table.getWidth(), 1e-4);
        assertEquals(118.8, table.getHeight(), 1e-4);
    }
}
