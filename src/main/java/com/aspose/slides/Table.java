/*
 * Models a slide table that sizes its rows from cell text, picks one border line for each edge
 * shared by neighbouring cells, and draws fills, borders, diagonals and text. The rows and columns
 * fields view one grid, which the constructor takes from the RowCollection. styleFlags holds the
 * style options as bits. Merging, style preset changes, resizing and most flag setters call
 * resetState, which clears layoutDone, tableGrid and frameCache, so the next updateLayout or
 * drawTable recomputes them. drawTable runs layoutRows before drawing, fills frameCache one cell
 * at a time during its fill, border and text passes, and drops the cache at the end.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.drawing.TransformMatrix;
import com.aspose.slides.internal.drawing.PointWrapper;
import com.aspose.slides.internal.geometry.RectangleWrapper;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;

import java.util.Iterator;

/**
 *  <p>The table on the slide.</p> 
*/
public final class Table extends GraphicalObject implements ITable
{

	/**
	 * Set by invalidateCells and cleared by drawTable and resetState. While it is set,
	 * updateLayout(true) does nothing.
	 */
	private boolean needsRedraw;
	
	/**
	 * Set once updateLayout has run. resetState and applyState clear it, so the next updateLayout
	 * recomputes the rows and the frame.
	 */
	private boolean layoutDone;
	
	/**
	 * Render frames keyed by cell only. getCellRender fills the map lazily during drawTable, and
	 * the map is dropped at the end of drawTable or by resetState.
	 */
	private Dictionary<Cell, CellRenderFrame> frameCache;
	
	/**
	 * Created on demand by getGrid and discarded by resetState, so it never outlives an edit that
	 * resets the state.
	 */
	private TableGridState tableGrid;
	
	/**
	 * Style options as bits: 1 right-to-left, 2 first row, 4 first column, 8 last row, 0x10 last
	 * column, 0x20 horizontal banding, 0x40 vertical banding.
	 */
	private byte styleFlags;
	
	/**
	 * Re-entry guard for updateLayout, set only while that method computes rows and updates the
	 * frame.
	 */
	private boolean layoutInProgress;
	
	/**
	 * Id of the preset style in the presentation style collection. It is left empty when there is
	 * no preset or only a custom setting, which getStylePreset reports as 0 or -1.
	 */
	com.aspose.slides.ms.System.UniqueId styleKey = com.aspose.slides.ms.System.UniqueId.EMPTY.cloneValue();
	
	private TableFormat tableFormat = new TableFormat(this);
	
    /**
     * The constructor assigns this collection and takes columns from it, so row and column edits
     * act on the same grid.
     */
    RowCollection rows;
    
    ColumnCollection columns;

	private float getRowTop(int rowIndex)
	{
		// The vertical border pass uses the row top as the end of a segment.
		return (float)rows.getRow(rowIndex).getTop();
	}

	// Picks the border line between two adjacent cells; either cell may be null at the table edge.
	static ILineFormat resolveBorderEdge(Cell topCell, Cell bottomCell, boolean isLeft)
	{
		// With no cell on either side there is no line to return.
		if (topCell == null && bottomCell == null)
			return null;

		// At the top or left edge only the bottom or right cell exists, so its left or top border
		// is used. Fill type -1 or 0 counts as transparent here, and in that case the merged
		// grid's border replaces it if that border is not transparent.
		if (topCell == null)
		{
			ILineFormat line = isLeft ? bottomCell.getCellFormat().getBorderLeft() : bottomCell.getCellFormat().getBorderTop();
			if ((line.getFillFormat().getFillType() == -1) || (line.getFillFormat().getFillType() == 0))
			{
				ILineFormat gridLine = isLeft ? bottomCell.getGrid().getCellFormat().getBorderLeft() : bottomCell.getGrid().getCellFormat().getBorderTop();
				if (gridLine.getFillFormat().getFillType() != -1 && gridLine.getFillFormat().getFillType() != 0)
					line = gridLine;
			}

			return line;
		}

		// The bottom or right edge mirrors the case above, using the top cell's right or bottom
		// border and the same grid fallback.
		if (bottomCell == null)
		{
			ILineFormat line = isLeft ? topCell.getCellFormat().getBorderRight() : topCell.getCellFormat().getBorderBottom();
			if ((line.getFillFormat().getFillType() == -1) || (line.getFillFormat().getFillType() == 0))
			{
				ILineFormat gridLine = isLeft ? topCell.getGrid().getCellFormat().getBorderRight() : topCell.getGrid().getCellFormat().getBorderBottom();
				if ((gridLine.getFillFormat().getFillType() != -1) && (gridLine.getFillFormat().getFillType() != 0))
					line = gridLine;
			}
			return line;
		}

		// Two cells of the same merged region share no inner border, so null is returned.
		if (bottomCell.isMerged())
			if (bottomCell.getGrid() == topCell.getGrid())
				return null;

		ILineFormat lowerLine = isLeft ? topCell.getCellFormat().getBorderRight() : topCell.getCellFormat().getBorderBottom();
		ILineFormat topLine = isLeft ? bottomCell.getCellFormat().getBorderLeft() : bottomCell.getCellFormat().getBorderTop();

		boolean isTransparentLower = ((lowerLine.getFillFormat().getFillType() == -1) || (lowerLine.getFillFormat().getFillType() == 0));
		boolean isTransparentUpper = ((topLine.getFillFormat().getFillType() == -1) || (topLine.getFillFormat().getFillType() == 0));

		// When both sides are transparent, the grid border of the cell whose priority level is
		// higher wins, and a tie picks the bottom cell's grid. Left borders compare
		// getPriorityInfo and top borders compare getVerticalPriority.
		if (isTransparentLower && isTransparentUpper)
			return isLeft ? topCell.getGrid().getPriorityInfo().getLevel() > bottomCell.getGrid().getPriorityInfo().getLevel() ? topCell.getGrid().getCellFormat().getBorderRight() : bottomCell.getGrid().getCellFormat().getBorderLeft() : topCell.getGrid().getVerticalPriority().getLevel() > bottomCell.getGrid().getVerticalPriority().getLevel() ? topCell.getGrid().getCellFormat().getBorderBottom() : bottomCell.getGrid().getCellFormat().getBorderTop();

		// Otherwise a visible side is chosen. For example, a solid bottom border on the top cell
		// and a transparent top border on the bottom cell return the top cell's line. When both
		// lines are visible, the bottom cell's line is returned.
		if (isTransparentUpper)
			return lowerLine;

		return topLine;
	}

	/**
	 * Builds a new frame on each call with no flip or rotation, sized from the cell's own width
	 * and height. getCellRender wraps the first such frame built for a cell in its cache.
	 */
	private ShapeFrame createCellFrame(Cell cell , double rowTop) {

        ShapeFrame cellFrame;
        // Right-to-left mode mirrors x: table width 300, cell width 100 and offset 50 give x =
        // 150. rowTop is used as y.
        if (this.getRightToLeft()) {
            cellFrame = new ShapeFrame(
                    this.getWidth() - cell.getWidth() - (float)cell.getOffsetX(), rowTop,
                    cell.getWidth(), cell.getHeight(),
                    (byte) 0, (byte) 0, 0.0F);
        } else {
            cellFrame = new ShapeFrame(
                    cell.getOffsetX(), rowTop,
                    cell.getWidth(), cell.getHeight(),
                    (byte) 0, (byte) 0, 0.0F);
        }
        return cellFrame;
    }

    /**
     * Because the key ignores rowTop, the frame built on the first call for a cell is returned for
     * any later rowTop until frameCache is cleared. The border passes rely on this when they ask
     * for a cell at several row tops.
     */
    private CellRenderFrame getCellRender(Cell cell, double rowTop, RenderContext renderContext) {
        if (frameCache == null)
            frameCache = new Dictionary<Cell, CellRenderFrame>(); 

        if (!frameCache.containsKey(cell)) {
            ShapeFrame cellFrame = createCellFrame(cell, rowTop);
            CellRenderFrame cellRenderFrame = new CellRenderFrame(cellFrame, null, null,
                getSlide(), renderContext);
            frameCache.addItem(cell, cellRenderFrame);
        }
        return frameCache.get_Item(cell);
    }
    
    /**
     * Sets row tops and heights in two passes. boundaries[i] is the top of row i and
     * boundaries[rowCount] is the total height. The first pass raises boundaries to fit minimal
     * heights and laid-out text, and the second writes rows and sizes text to the final spans.
     */
    private void layoutRows(RenderContext context) {
        int rowCount = rows.size();
        int colCount = columns.size();
        // With no rows, the previous heights and the heightsValid flag are left untouched.
        if (rowCount < 1)
            return;
        
        double[] boundaries = new double[rowCount+1];

        for (int i=0; i<=rowCount; i++)
            boundaries[i] = 0;
        
        for (int i=0; i<rowCount; i++) {
            // Each row is at least max(minimal height, 2) tall. For example, boundaries[0] = 0 and
            // a minimal height of 20 put boundaries[1] at 20, and a following row with minimal
            // height 0 pushes boundaries[2] to at least 22. The comparison keeps any larger value
            // already stored.
            double minBoundary = boundaries[i] + MathHelper.maxDouble(rows.getRow(i).getMinimalHeight(), 2.0);
            if (boundaries[i+1] < minBoundary)
                boundaries[i+1] = minBoundary;
            Row row = rows.getRow(i);

            int j = 0;
            while (j < colCount) {
                Cell cell = row.getCell(j);
                // Cells that report isMerged are skipped by their grid's column span instead of
                // being laid out.
                if (cell.isMerged()) {
                    j += cell.getGrid().getColSpan();
                    continue;
                }

                TextFrame frame = (TextFrame)cell.getTextFrame();
                // Text is laid out again when the frame has no layout grid yet or the cell text is
                // invalid. When the render context's slide reference is a Slide, it is laid out
                // regardless of state.
                boolean needsLayout = frame.getGrid() == null;
                if (cell.isTextInvalid())
                    needsLayout = true;
                // The dirty flag is cleared for every cell visited, whether or not layout then
                // runs.
                cell.setDirty(false);

                if (!needsLayout
                        && context != null
                        && TypeCheck.isOfType(context.getSlideRef(), Slide.class)
                        || needsLayout) {
                    // 1, 2, 4, 5 and 6 are the vertical text types
                    switch (cell.getTextVerticalType()) {
                        case 1:
                        case 2:
                        case 4:
                        case 5:
                        case 6:
                            // Vertical text gets a placeholder layout here. Its real size is
                            // applied in the second pass, once the row heights are known.
                            frame.layoutVertical(null);
                            break;
                        default:
                            TextStyleInfo result = getCell(j, i).updateFromLayout().getFormat();
                            // Horizontal text wraps at the cell width minus the left and right
                            // margins, with 0 passed as the height.
                            frame.layoutText(
                                (float)(cell.getWidth() - cell.getMarginLeft() - cell.getMarginRight()),
                                0.0F, result, context);
                            break;
                    }
                }

                // The cell's required bottom is its top plus the grid text height and both
                // margins, else its top plus the text bounds' height, else its top plus 2 plus
                // both margins. For example, top 20, text height 30 and margins of 3.6 each give
                // 57.2. The value is stored at the cell's last-row index, and only if it is
                // larger.
                int lastRow = cell.getLastRowIndex();
                double verticalBoundary;
                if (frame.getGrid() != null) {
                    verticalBoundary = boundaries[i] + frame.getGrid().getTextHeight()
                            + cell.getMarginTop() + cell.getMarginBottom();
                } else if (frame.getTextBounds() != null) {
                    verticalBoundary = frame.getTextBounds().getHeight() + boundaries[i];
                } else {
                    verticalBoundary = boundaries[i] + 2.0
                            + cell.getMarginTop() + cell.getMarginBottom();
                }

                if (boundaries[lastRow] < verticalBoundary)
                    boundaries[lastRow] = verticalBoundary;

                // Advancing by the column span keeps spanned positions from being laid out twice.
                j += cell.getColSpan();
            }
        }
        
		// Consecutive boundaries give each row its top and height. For example, boundaries 20 and
		// 57.2 give top 20 and height 37.2. The row's needsLayout flag is then cleared.
		for (int i=0; i<rowCount; i++) {
			Row row = rows.getRow(i);
			row.top = boundaries[i];
			row.setHeight(boundaries[i+1] - boundaries[i]);
			row.needsLayout = false;

			int j=0;
			while (j < colCount) {
				Cell cell = row.getCell(j);
				if (cell.isMerged()) {
					j += cell.getGrid().getColSpan();
					continue;
				}

				TextFrame frame = (TextFrame)cell.getTextFrame();
				int lastRow = cell.getLastRowIndex();

				// Vertical text receives the span's inner height as its first extent and the inner
				// width as its second. For example, boundaries 20 and 80 with top and bottom
				// margins of 5 give 50. For other text, only the grid height is set to that inner
				// height.
				switch (cell.getTextVerticalType()) {
				    case 1:
				    case 2:
				    case 4:
				    case 5:
				    case 6:
                        TextStyleInfo layoutResult = getCell(j, i).updateFromLayout().getFormat();
				        ((TextFrame)cell.getTextFrame()).layoutText(
							(float)(boundaries[lastRow] - boundaries[i] - cell.getMarginTop() - cell.getMarginBottom()),
							(float)(cell.getWidth() - cell.getMarginLeft() - cell.getMarginRight()),
							layoutResult, context);
				        break;
					default:
						if (frame.getGrid() != null)
						{
							frame.getGrid().setHeight(
								(float)(boundaries[lastRow] - boundaries[i] - cell.getMarginTop() - cell.getMarginBottom()), 0.0F);
						}
				        break;
				}

				j += cell.getColSpan();
			}
		}

        // The total height and heightsValid are published only after every row is written, with
        // the total taken from boundaries[rowCount].
        columns.invalidateColumns();
        rows.totalHeight = boundaries[rowCount];
        rows.heightsValid = true;
    }

	/**
	 * A null edge draws nothing. The border passes depend on this for their first row and for runs
	 * of rows hidden by merges.
	 */
	private void drawBorderSegment(PointWrapper a, PointWrapper b, BorderEdge line, RenderOutput output) {
		if (line != null)
			output.drawBorder(line, a.getValue(), b.getValue());
    }

	/**
	 * In right-to-left mode a column at offset 100 in a table 300 wide gives x = 200, and the
	 * closing line at total width 300 gives 0.
	 */
	private float getColumnX(int columnCount, int column) {
		// An index equal to columnCount is the table's right edge, or its left edge in right-to-left
		// mode, used for the closing border line.
		if (column < columnCount) {
			Column col = columns.getColumn(column);
			if (this.getRightToLeft())
			    return (float)(this.getWidth() - col.getOffset());
			else return (float)col.getOffset();
		} else if (this.getRightToLeft())
		    return (float)(this.getWidth() - columns.getTotalWidth());
		else return (float)columns.getTotalWidth();
	}

	// Picks the border line between two adjacent cells, taking merged cells into account.
	static ILineFormat resolveBorderLine(Cell prevCell, Cell nextCell, boolean isVertical)
	{
		// Unlike resolveBorderEdge, only fill type -1 counts as transparent in this method.
		if ((prevCell == null) && (nextCell == null))
			return null;

		// At the leading edge, the next cell's left or top border is used, or its merged grid's
		// border when that border's fill type is not -1.
		if (prevCell == null)
		{
			ICellFormat cellFormat = nextCell.getCellFormat();
			ILineFormat baseline = (isVertical ? cellFormat.getBorderLeft() : cellFormat.getBorderTop());
			if (nextCell.isMerged())
			{
				cellFormat = nextCell.getGrid().getCellFormat();
				ILineFormat gridLine = (isVertical ? cellFormat.getBorderLeft() : cellFormat.getBorderTop());
				if (gridLine.getFillFormat().getFillType() != -1)
				{
					return gridLine;
				}

				return baseline;
			}

			return baseline;
		}

		// The trailing edge mirrors the case above, using the previous cell's right or bottom
		// border and the same grid rule.
		if (nextCell == null)
		{
			ICellFormat cellFormat = prevCell.getCellFormat();
			ILineFormat baseline = (isVertical ? cellFormat.getBorderRight() : cellFormat.getBorderBottom());
			if (prevCell.isMerged())
			{
				cellFormat = prevCell.getGrid().getCellFormat();
				ILineFormat gridLine = (isVertical ? cellFormat.getBorderRight() : cellFormat.getBorderBottom());
				if (gridLine.getFillFormat().getFillType() != -1)
				{
					return gridLine;
				}

				return baseline;
			}

			return baseline;
		}

		// Two cells of the same merged region share no inner line, so null is returned.
		if (nextCell.isMerged())
			if (nextCell.getGrid() == prevCell.getGrid())
				return null;

		ICellFormat cellFormat = prevCell.getCellFormat();
		ILineFormat lowerLine = (isVertical ? cellFormat.getBorderRight() : cellFormat.getBorderBottom());
		cellFormat = nextCell.getCellFormat();
		ILineFormat upperLine = (isVertical ? cellFormat.getBorderLeft() : cellFormat.getBorderTop());

		boolean isTransparentLower = (lowerLine.getFillFormat().getFillType() == -1);
		boolean isTransparentUpper = (upperLine.getFillFormat().getFillType() == -1);

		// When both lines are transparent, the grid border of the cell whose priority level is
		// higher wins, and a tie picks the next cell's grid.
		if (isTransparentLower && isTransparentUpper)
			return (isVertical ? prevCell.getGrid().getPriorityInfo().getLevel() > nextCell.getGrid().getPriorityInfo().getLevel() ? prevCell.getGrid().getCellFormat().getBorderRight() : nextCell.getGrid().getCellFormat().getBorderLeft() : prevCell.getGrid().getVerticalPriority().getLevel() > nextCell.getGrid().getVerticalPriority().getLevel() ? prevCell.getGrid().getCellFormat().getBorderBottom() : nextCell.getGrid().getCellFormat().getBorderTop());

		ILineFormat upperGridLine = null;
		ILineFormat lowerGridLine = null;
		ICellFormat gridCellFormat = null;

		// For a merged previous cell, its grid's right or bottom border is considered when that
		// border has fill type 0 or the previous grid's priority is strictly higher. It replaces
		// the cell's line only if its fill type is not -1.
		if (prevCell.isMerged())
		{
			gridCellFormat = prevCell.getGrid().getCellFormat();
			if (isVertical)
			{
				if (gridCellFormat.getBorderRight().getFillFormat().getFillType() == 0 || prevCell.getGrid().getPriorityInfo().getLevel() > nextCell.getGrid().getPriorityInfo().getLevel())
					lowerGridLine = prevCell.getGrid().getCellFormat().getBorderRight();
			}
			else
			{
				if (gridCellFormat.getBorderBottom().getFillFormat().getFillType() == 0 || prevCell.getGrid().getVerticalPriority().getLevel() > nextCell.getGrid().getVerticalPriority().getLevel())
					lowerGridLine = prevCell.getGrid().getCellFormat().getBorderBottom();
			}

			if (lowerGridLine != null && lowerGridLine.getFillFormat().getFillType() != -1)
				lowerLine = lowerGridLine;
		}

		// For a merged next cell, its grid's left or top border is considered when that border has
		// fill type 0 or the previous grid's priority is not higher, so on a tie the next cell's
		// grid is consulted.
		if (nextCell.isMerged())
		{
			if (isVertical)
			{
				gridCellFormat = nextCell.getGrid().getCellFormat();
				if (gridCellFormat.getBorderLeft().getFillFormat().getFillType() == 0 || prevCell.getGrid().getPriorityInfo().getLevel() <= nextCell.getGrid().getPriorityInfo().getLevel())
					upperGridLine = nextCell.getGrid().getCellFormat().getBorderLeft();
			}
			else
			{
				gridCellFormat = nextCell.getGrid().getCellFormat();
				if (gridCellFormat.getBorderTop().getFillFormat().getFillType() == 0 || prevCell.getGrid().getVerticalPriority().getLevel() <= nextCell.getGrid().getVerticalPriority().getLevel())
					upperGridLine = nextCell.getGrid().getCellFormat().getBorderTop();
			}

			if (upperGridLine != null && upperGridLine.getFillFormat().getFillType() != -1)
				upperLine = upperGridLine;
		}

		// A merged cell's line also counts as transparent when its immediate parent is still that
		// cell's own format.
		boolean isTransparentLowerNew = (lowerLine.getFillFormat().getFillType() == -1) || (prevCell.isMerged() && ((LineFormat)lowerLine).getParent_Immediate() == (ShapeContainer)prevCell.getCellFormat());
		boolean isTransparentUpperNew = (upperLine.getFillFormat().getFillType() == -1) || (nextCell.isMerged() && ((LineFormat)upperLine).getParent_Immediate() == (ShapeContainer)nextCell.getCellFormat());

		// The next cell's line is returned only when the previous side counts as transparent and
		// the next side does not. In every other case, including two visible lines, the previous
		// cell's line is returned.
		if (isTransparentLowerNew && !isTransparentUpperNew)
			return upperLine;

		return lowerLine;		
	}
	
	// Clears the dirty flag of every cell and marks the table for redraw.
	@Override
	void invalidateCells()
	{		
		// Iterators are disposed in finally blocks only if they implement IDisposable. The same
		// pattern recurs in the setTextFormat overloads and in scaleContent.
		Iterator iterator = getRows().iterator();
		try
		{
			while (iterator.hasNext())
			{
				Iterator iteratorCell = ((Row) iterator.next()).iterator();
				try
				{
					while (iteratorCell.hasNext())
					{
						Cell cell = (Cell) iteratorCell.next();
						cell.setDirty(false);
					}
				}
				finally
				{
					if (TypeCheck.canCast(iteratorCell, IDisposable.class))
					{
						((IDisposable) iteratorCell).dispose();
					}
				}
			}
		}
		finally
		{
			if (TypeCheck.canCast(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}

		needsRedraw = true;
	}

	/**
	 *  <p>Gets the columns of the table.</p> 
	*/	
	@Override
	public final IColumnCollection getColumns()
	{
		return columns;
	}

	@Override
	@Deprecated
	public IFillFormat getFillFormat()
	{
		// Reads through the table format, so it returns the same object as
		// getTableFormat().getFillFormat().
		return getTableFormat().getFillFormat();
	}

	/**
	 *  <p>Is the first column for special formatting?</p> 
	*/
	@Override
	public final boolean getFirstCol()
	{
		return ((styleFlags & 4) != 0);
	}


	/**
	 *  <p>Is the first row for special formatting?</p> 
	*/	
	@Override
	public final boolean getFirstRow()
	{
		return ((styleFlags & 2) != 0);
	}


	/**
	 *  <p>Do the odd and even rows use different formatting?</p> 
	*/	
	@Override
	public final boolean getHorizontalBanding()
	{
		return ((styleFlags & 0x20) != 0);
	}


	/**
	 *  <p>Is the last column for special formatting?</p> 
	*/
	@Override
	public final boolean getLastCol()
	{
		return ((styleFlags & 0x10) != 0);
	}


	/**
	 *  <p>Is the last row for special formatting?</p> 
	*/
	@Override
	public final boolean getLastRow()
	{
		return ((styleFlags & 8) != 0);
	}



	/**
	 *  <p>Gets RightToLeft property. Indicates, whether the columns display from right to left in the table.</p> 
	*/	
	@Override
	public final boolean getRightToLeft()
	{
		return ((styleFlags & 1) != 0);
	}



	/**
	 *  <p>Gets the rows of the table.</p> 
	*/	
	@Override
	public final IRowCollection getRows()
	{
		return rows;
	}



	/**
	 *  <p>Gets the builtin table style.</p> 
	*/
	@Override
	public final int getStylePreset()
	{
		// An empty key gives 0 when there is no style setting and -1 when there is a custom one.
		// Otherwise the result is the key's index in the presentation style collection.
		if (com.aspose.slides.ms.System.UniqueId.op_Equality(styleKey, com.aspose.slides.ms.System.UniqueId.EMPTY))
		{
			return getStyleSetting() == null ? 0 : -1;
		}
		else
		{
			return getPresentation().getStyleCollection().indexOf(styleKey.cloneValue());
		}
	}


	/**
	 *  <p>Gets the table formatting</p> 
	*/	
	@Override
	public final ITableFormat getTableFormat()
	{
		return tableFormat;
	}


	/**
	 *  <p>Do even and odd columns use different formatting?</p> 
	*/	
	@Override
	public final boolean getVerticalBanding()
	{
		return ((styleFlags & 0x40) != 0);
	}


	/**
	 *  <p>Gets the cell.</p> 
	 *  @param columnIndex The column index.
	 *  @param rowIndex The row index.
	 *  @return The cell.
	*/	
	@Override
	public final ICell get_Item(int columnIndex, int rowIndex)
	{
		// The row is looked up first, then the column. For example, get_Item(2, 0) is the third
		// cell of the first row.
		return rows.get_Item(rowIndex).get_Item(columnIndex);
	}

	/**
	 *  <p>Gets the grid state of the table, creating it on first use.</p> 
	*/
	final TableGridState getGrid()
	{
		if (tableGrid==null)
		{
			tableGrid = new TableGridState(this);
		}
		return tableGrid;
	}

	/**
	 *  <p>Updates the shape and then applies the layout data of the matching
	 *  placeholder on the layout slide.</p> 
	*/
	@Override
	void updateFromLayout()
	{
		super.updateFromLayout();
		Slide slide = (Slide)getParentSlideContainer();
		// The parent container is cast to Slide, so the cast fails for any other parent. The
		// layout placeholder is looked up by this shape's placeholder index.
		applyStyleFromLayout(slide.getLayout().getPlaceholder(getPlaceholder().getIndex()).getLayoutData());
	}

	/**
	 *  <p>Merges the specified cell range.</p> 
	 *  @param startCell -
The top left cell of range.
	 *  @param endCell -
The bottom right cell of range.
	 *  @param useFormatOfSource -
If set to "true" merged cells crossing the range border are split; otherwise a PptxEditException is thrown for them.
	 *  @return The top left cell of the merged range.
	*/

	@Override
	public final ICell mergeCells(ICell startCell, ICell endCell, boolean useFormatOfSource)
	{		
		Cell start = (Cell)startCell;
		Cell end = (Cell)endCell;
		
		// Passing the same cell twice returns it with nothing merged or reset.
		if (start == end)
			return start;
		
		// The range is the bounding box of both cells' spans, so argument order does not matter.
		// The loops below treat endColumn and endRow as exclusive bounds.
		int startColumn = MathHelper.minInt(start.getFirstColumnIndex(), end.getFirstColumnIndex());
		int startRow = MathHelper.minInt(start.getFirstRowIndex(), end.getFirstRowIndex());
		int endColumn = MathHelper.maxInt(start.getLastColumnIndex(), end.getLastColumnIndex());
		int endRow = MathHelper.maxInt(start.getLastRowIndex(), end.getLastRowIndex());

		// Walks the columns along the top and bottom edges of the range. A region that starts
		// above startRow is split at startRow; for example, first row 0 and startRow 2 give
		// splitRows(2). A region that ends below endRow is split at endRow. Without
		// useFormatOfSource, either case throws PptxEditException instead.
		for (int i = startColumn; i < endColumn; )
		{
			IColumn currentColumn = columns.get_Item(i);

			Cell upperCell = (Cell)(currentColumn.get_Item(startRow));
			int actualStart = upperCell.getFirstRowIndex();
			if (actualStart < startRow)
			{
				if (useFormatOfSource)
					upperCell.splitRows(startRow - actualStart);
				else
					throw new PptxEditException("Can't break merged cells");
			}

			Cell lowerCell = (Cell)(currentColumn.get_Item(endRow - 1));
			int lowerStart = lowerCell.getFirstRowIndex();
			int actualEnd = lowerStart + lowerCell.getRowSpan();
			if (actualEnd > endRow)
			{
				if (useFormatOfSource)
					lowerCell.splitRows(endRow - lowerStart);
				else
					throw new PptxEditException("Can't break merged cells");
			}

			// Jumps to the lower cell's last column index rather than i + 1, so a region spanning
			// several columns is checked once.
			i = lowerCell.getLastColumnIndex();
		}

		// Repeats the check along the left and right edges, splitting columns at startColumn and
		// endColumn.
		for (int i = startRow; i < endRow; )
		{
			Row currentRow = rows.getRow(i);

			Cell leftCell = (Cell)(currentRow.get_Item(startColumn));
			int actualStart = leftCell.getFirstColumnIndex();
			if (actualStart < startColumn)
			{
				if (useFormatOfSource)
					leftCell.splitColumns(startColumn - actualStart);
				else
					throw new PptxEditException("Can't break merged cells");
			}

			Cell rightCell = (Cell)(currentRow.get_Item(endColumn - 1));
			int rightStart = rightCell.getFirstColumnIndex();
			int actualEnd = rightStart + rightCell.getColSpan();
			if (actualEnd > endColumn)
			{
				if (useFormatOfSource)
					rightCell.splitColumns(endColumn - rightStart);
				else
					throw new PptxEditException("Can't break merged cells");
			}

			i = rightCell.getLastRowIndex();
		}

		// The top-left cell becomes the merged cell. Its frame is cleared and its spans are set to
		// the range size; for example, columns 1 to 3 give spanWidth 2.
		Cell mainCell = getCell(startColumn, startRow);
		mainCell.frame = null;
		mainCell.spanWidth = endColumn - startColumn;
		mainCell.spanHeight = endRow - startRow;
		mainCell.setMerged(true);

		rows.removeRange(startRow, mainCell.spanHeight);
		columns.removeRange(startColumn, mainCell.spanWidth);
		// Drops the cached layout, grid and render frames so the next draw reflects the merge.
		resetState();
		
		return mainCell;
	}

	@Override
	BaseFormat getBaseFormat() {
		// Returns the same style data as getOwnerStyleData.
		return getStyleData();
	}

	/**
	 *  <p>Is the first column for special formatting?</p> 
	*/	
	@Override
	public final void setFirstCol(boolean value)
	{
		// Setting a bit masks with 255 and ORs the bit in; clearing ANDs with the complement, so
		// 0xfb clears only bit 4. resetState then forces a new layout.
		styleFlags = value ? (byte)((styleFlags & 255) | 4) :
			(byte)(styleFlags & 0xfb);

		resetState();
	}

	/**
	 *  <p>Is the first row for special formatting?</p> 
	*/	
	@Override
	public final void setFirstRow(boolean value)
	{
		styleFlags = (byte)(value ? (styleFlags & 255) | 2 :
			styleFlags & 0xfd);

		resetState();
	}


	/**
	 *  <p>If this flag is on odd and even rows use different formatting.</p> 
	*/	
	@Override
	public final void setHorizontalBanding(boolean value)
	{
		styleFlags = (byte)(value ? (styleFlags & 255) | 0x20 :
			styleFlags & 0xdf);

		resetState();
	}


	/**
	 *  <p>Is the last column for special formatting?</p> 
	*/	
	@Override
	public final void setLastCol(boolean value)
	{
		styleFlags = (byte)(value ? (styleFlags & 255) | 0x10 :
			styleFlags & 0xef);

		resetState();
	}


	/**
	 *  <p>Is the last row for special formatting?</p> 
	*/	
	@Override
	public final void setLastRow(boolean value)
	{
		styleFlags = (byte)(value ? (styleFlags & 255) | 8 :
			styleFlags & 0xf7);

		resetState();
	}

	/**
	 *  <p>Sets RightToLeft property. Indicates, whether the columns display from right to left in the table.</p> 
	*/	
	@Override
	public final void setRightToLeft(boolean value)
	{
		styleFlags = (byte)(value ? (styleFlags & 255) | 1 :
			styleFlags & 0xfe);
	}

	/**
	 *  <p>Sets the builtin table style.</p> 
	*/	
	@Override
	public final void setStylePreset(int value)
	{
		// 0 removes the style data and empties the key. -1 keeps the existing setting, or creates
		// one with an empty id, and empties the key. Any other value is taken as an index into the
		// presentation style collection.
		switch (value)
		{
			case 0:
				setStyleData(null);
				com.aspose.slides.ms.System.UniqueId.EMPTY.copyTo(styleKey);
				break;

			case -1:
				TableStyleSetting setting = getStyleSetting();
				if (setting == null)
				{
					setStyleData(new TableStyleSetting(this,
						com.aspose.slides.ms.System.UniqueId.EMPTY.cloneValue(), null));
				}

				com.aspose.slides.ms.System.UniqueId.EMPTY.copyTo(styleKey);
				break;

			default:
				com.aspose.slides.ms.System.UniqueId newStyleKey = getPresentation().getStyleCollection().getStyleAt(value).getId();
				// A style whose id is empty is ignored, and the table keeps its previous style
				// without calling resetState.
				if (com.aspose.slides.ms.System.UniqueId.op_Equality(newStyleKey, com.aspose.slides.ms.System.UniqueId.EMPTY))
					return;
				newStyleKey.copyTo(styleKey);
				setStyleData(getPresentation().getStyleCollection().getStyleByKey(newStyleKey.cloneValue()));
				break;
		}

		resetState();
	}

	/**
	 *  <p>Sets text formatting of the table.</p> 
	 *  @param textFormat - 
The text formatting. 
	*/
	@Override
	public final void setTextFormat(IParagraphFormat textFormat)
	{
		// Applies the paragraph format to every paragraph of every cell, reaching the cells
		// through row.cells.
		Iterator rowIterator = rows.iterator();
		try
		{
			while (rowIterator.hasNext())
			{
				Row row = (Row) rowIterator.next();
				Iterator cellIterator = row.cells.iterator();
				try
				{
					while (cellIterator.hasNext())
					{
						Cell cell = (Cell) cellIterator.next();
						Iterator paragraphIterator = cell.getTextFrame().getParagraphs().iterator();
						try
						{
							while (paragraphIterator.hasNext())
							{
								Paragraph paragraph = (Paragraph) paragraphIterator.next();
								((ParagraphFormat)paragraph.getParagraphFormat()).applyFormat(textFormat);
							}
						}
						finally
						{
							if (TypeCheck.canCast(paragraphIterator, IDisposable.class))
							{
								((IDisposable) paragraphIterator).dispose();
							}
						}

					}
				}
				finally
				{
					if (TypeCheck.canCast(cellIterator, IDisposable.class))
					{
						((IDisposable) cellIterator).dispose();
					}
				}

			}
		}
		finally
		{
			if (TypeCheck.canCast(rowIterator, IDisposable.class))
			{
				((IDisposable) rowIterator).dispose();
			}
		}

	}

	/**
	 *  <p>Sets text formatting of the table.</p> 
	 *  @param textFormat - 
The text formatting. 
	*/	
	@Override
	public final void setTextFormat(IPortionFormat textFormat)
	{
		// Applies the portion format to every portion of every paragraph in every cell.
		Iterator rowIterator = rows.iterator();
		try
		{
			while (rowIterator.hasNext())
			{
				Row row = (Row) rowIterator.next();
				Iterator cellIterator = row.cells.iterator();
				try
				{
					while (cellIterator.hasNext())
					{
						Cell cell = (Cell) cellIterator.next();
						Iterator paragraphIterator = cell.getTextFrame().getParagraphs().iterator();
						try
						{
							while (paragraphIterator.hasNext())
							{
								Paragraph paragraph = (Paragraph) paragraphIterator.next();
								Iterator portionIterator = paragraph.getPortions().iterator();
								try
								{
									while (portionIterator.hasNext())
									{
										Portion portion = (Portion) portionIterator.next();
										((PortionFormat)portion.getPortionFormat()).applyFormat(textFormat);
									}
								}
								finally
								{
									if (TypeCheck.canCast(portionIterator, IDisposable.class))
									{
										((IDisposable) portionIterator).dispose();
									}
								}

							}
						}
						finally
						{
							if (TypeCheck.canCast(paragraphIterator, IDisposable.class))
							{
								((IDisposable) paragraphIterator).dispose();
							}
						}

					}
				}
				finally
				{
					if (TypeCheck.canCast(cellIterator, IDisposable.class))
					{
						((IDisposable) cellIterator).dispose();
					}
				}

			}
		}
		finally
		{
			if (TypeCheck.canCast(rowIterator, IDisposable.class))
			{
				((IDisposable) rowIterator).dispose();
			}
		}

	}

	/**
	 *  <p>Sets the text frame formatting of the table.</p> 
	 *  @param textFrameFormat - 
The text frame formatting.
	*/
	@Override
	public final void setTextFormat(ITextFrameFormat textFrameFormat)
	{
		Iterator rowIterator = rows.iterator();
		try
		{
			while (rowIterator.hasNext())
			{
				Row row = (Row) rowIterator.next();
				Iterator cellIterator = row.cells.iterator();
				try
				{
					while (cellIterator.hasNext())
					{
						Cell cell = (Cell) cellIterator.next();
						((TextFrameFormat)cell.getTextFrame().getTextFrameFormat()).applyFormat(textFrameFormat);
						cell.applyTextFormat(textFrameFormat);
					}
				}
				finally
				{
					if (TypeCheck.canCast(cellIterator, IDisposable.class))
					{
						((IDisposable) cellIterator).dispose();
					}
				}

			}
		}
		finally
		{
			if (TypeCheck.canCast(rowIterator, IDisposable.class))
			{
				((IDisposable) rowIterator).dispose();
			}
		}

	}

	/**
	 *  <p>Do even and odd columns use different formatting?</p> 
	*/	
	@Override
	public final void setVerticalBanding(boolean value)
	{
		styleFlags = (byte)(value ? (styleFlags & 255) | 0x40 :
			styleFlags & 0xbf);

		resetState();
	}

	@Override
	IFillFormatEffectiveData getEffectiveFill() 
	{
		// Reads the effective fill from the table format, so the result follows its settings.
		return getTableFormat().getEffective().getFillFormat();
	}

	final void clearGrid()
	{
		// Empties the rows and the column grid. setRowAndColumnSizes calls it before rebuilding.
		rows.clear();
		columns.clearGrid();
	}

	@Override
	SlideDataOwner getOwnerStyleData()
	{
		return getStyleData();
	}

	final void resetState()
	{
		// Also clears needsRedraw, so a pending redraw no longer stops updateLayout(true).
		layoutDone = false;
		needsRedraw = false;
		tableGrid = null;
		frameCache = null;
	}
	
	Table(ShapeContainer parent)
	{
		super(parent, new TableStyleData());
		// The columns field is taken from the new RowCollection, so both fields refer to one grid.
		columns = (rows = new RowCollection(this)).columns;
	}
	
	@Override
    void scaleContent(float scaleX, float scaleY, float fontScale) {
        // Only super receives scaleX and scaleY. Body format, margins, paragraph formats, fonts,
        // insets, row minimal heights and column widths are all scaled by fontScale; for example,
        // 0.5 turns a margin of 7.2 into 3.6 and a column 100 wide into 50.
        super.scaleContent(scaleX, scaleY, fontScale);

        Iterator rowIterator = rows.iterator();
        try {
            while (rowIterator.hasNext()) {
                Row row = (Row) rowIterator.next();
                Iterator cellIterator = row.cells.iterator();
                try {
                    while (cellIterator.hasNext()) {
                        Cell cell = (Cell) cellIterator.next();
                        TextFrame textFrame = (TextFrame) cell.getTextFrame();
                        // a cell without a text frame ends the scaling
                        if (textFrame == null)
                            return;
                        // getShapes is read once per cell, and its length decides the NaN font
                        // handling below.
                        Shape[] shapes = getShapes();
                        TextFrameFormat format = (TextFrameFormat) textFrame.getTextFrameFormat();
                        format.getBodyFormat().scale(fontScale);
                        cell.setMarginTop(cell.getMarginTop() * fontScale);
                        cell.setMarginLeft(cell.getMarginLeft() * fontScale);
                        cell.setMarginRight(cell.getMarginRight() * fontScale);
                        cell.setMarginBottom(cell.getMarginBottom() * fontScale);
                        Iterator paragraphIterator = textFrame.getParagraphs().iterator();
                        try {
                            while (paragraphIterator.hasNext()) {
                                Paragraph paragraph = (Paragraph) paragraphIterator.next();
                                paragraph.getParagraphFormatInternal().scale(fontScale);
                                Iterator portionIterator = paragraph.getPortions().iterator();
                                try {
                                    while (portionIterator.hasNext()) {
                                        Portion portion = (Portion) portionIterator.next();
                                        portion.getPortionFormatInternal().scaleFont(fontScale);

                                        // After scaling, a portion whose font height is NaN gets
                                        // its effective height written explicitly when getShapes
                                        // is empty.
                                        if (FloatHelper.isNaN(portion.getPortionFormatInternal().getFontHeight()) &&
                                                shapes.length == 0) {
                                            portion.getPortionFormatInternal().setFontHeight(portion.getPortionFormatInternal().getEffective().getFontHeight());
                                        }
                                    }
                                } finally {
                                    if (TypeCheck.canCast(portionIterator, IDisposable.class)) {
                                        ((IDisposable) portionIterator).dispose();
                                    }
                                }
                            }
                        } finally {
                            if (TypeCheck.canCast(paragraphIterator, IDisposable.class)) {
                                ((IDisposable) paragraphIterator).dispose();
                            }
                        }
                        format.scaleInsets(fontScale);
                    }
                } finally {
                    if (TypeCheck.canCast(cellIterator, IDisposable.class)) {
                        ((IDisposable) cellIterator).dispose();
                    }
                }
                // A row's minimal height is scaled only after all of its cells are scaled.
                row.setMinimalHeight(row.getMinimalHeight() * fontScale);
            }
        } finally {
            if (TypeCheck.canCast(rowIterator, IDisposable.class)) {
                ((IDisposable) rowIterator).dispose();
            }
        }
        // Column widths are scaled once, after every row has been processed.
        Iterator columnIterator = columns.iterator();
        try {
            while (columnIterator.hasNext()) {
                IColumn column = (IColumn) columnIterator.next();
                column.setWidth(column.getWidth() * fontScale);
            }
        } finally {
            if (TypeCheck.canCast(columnIterator, IDisposable.class)) {
                ((IDisposable) columnIterator).dispose();
            }
        }
    }
	
	final void setStyleData(TableStyleSetting newStyleData)
	{
		// Stores the setting on the style data, which getStyleSetting reads back.
		getStyleData().setStyle(newStyleData);
	}
	
	@Override
	void applyState(StateSnapshot state)
	{
		super.applyState(state);
		// Clears layoutDone so the next updateLayout recomputes after a restored state.
		layoutDone = false;
	}
	
	/**
	 *  <p>Draw the table.</p> 
	 *  @param renderOutput - 
The render output.
	 *  @param renderContext - 
The render context.
	*/
    @Override
    void drawTable(RenderOutput renderOutput, RenderContext renderContext, InterruptionToken
            token) {
        // A hidden table draws nothing and keeps needsRedraw as it was.
        if (getHidden()) return;

        // When some cell has anchored text, not all text fits, no cell has custom text and a text
        // body exists, the text body draws the table in the frame's context instead, and that
        // context is reset to null afterwards.
        if (hasAnchoredText() && !allTextFits() && !hasCustomTextFrames() && this.getTextBody() != null) {
            this.getTextBody().setContext(this.getFrameMatrix());
            this.getTextBody().drawTable(renderOutput, renderContext, token);
            this.getTextBody().setContext(null);
            return;
        }

        needsRedraw = false;

        ShapeFrame frame = getFrame();
        float x = frame.getX();
        float y = frame.getY();
        float frameWidth = frame.getWidth();
        float frameHeight = frame.getHeight();

        // Returning here, before any transform is pushed, keeps the output's transform stack
        // balanced.
        if (FloatHelper.isNaN(x) || FloatHelper.isNaN(y) || FloatHelper.isNaN(frameWidth) ||
                FloatHelper.isNaN(frameHeight)) {
            return;
        }

        // The clone is taken before the translation, so the cell text transforms built from it do
        // not include the table offset.
        TransformMatrix transform = createTransform(frame);
        TransformMatrix rotationTransform = transform.cloneMatrix();

        transform.translate(x, y);
        renderOutput.pushTransform(transform);

        int rowCount = rows.size();
        int colCount = columns.size();

        BaseSlide slide = getSlide();
        IThemeEffectiveData theme = slide.createThemeEffective();

        // Row tops and heights are recomputed with this render context before any fill or border
        // uses them.
        layoutRows(renderContext);

        IFillParamSource fillSource = null;
        TableStyleSetting style = getStyleSetting();
        // The style's background fill is used when a style exists and its fill type is not 0.
        // Otherwise the table format's fill is used.
        if (style != null && style.getBackground().getFill().getFillType() != 0) {
            fillSource = style.getBackground().getFill().getFillSource(slide, theme);
        } else {
            fillSource = getTableFormat().getFillFormat();
        }
        FillRenderer tableFillRenderer = null;
        // The table fill frame sits at the origin with the frame's size, flip and rotation.
        if (fillSource != null) {
            float width = frame.getWidth();
            float height = frame.getHeight();
            byte fH = frame.getFlipH();
            byte fV = frame.getFlipV();
            float rotation = frame.getRotation();
            ShapeFrame tableFrame = new ShapeFrame(0.0F, 0.0F, width, height, fH, fV, rotation);
            CellRenderFrame tableRenderFrame = new CellRenderFrame(tableFrame, null, null, slide, renderContext);
            tableFillRenderer = new FillRenderer(tableRenderFrame, new IFillParamSource[]{fillSource});
        }

        float width = frame.getWidth();
        float height = frame.getHeight();
        // The whole table rectangle is filled first. When there is no fill source, the renderer
        // passed is null.
        renderOutput.fillRect(new RectangleWrapper(0.0F, 0.0F, width, height),
                null, tableFillRenderer);

        // Clipping is off while cell backgrounds are filled and back on for borders and text.
        renderOutput.setClipping(false);

        for (int i = 0; i < rowCount; i++) {
            Row row = rows.getRow(i);
            double rowTop = row.getTop();
            for (int j = 0; j < colCount; ) {
                Cell cell = row.getCell(j);
                if (cell.isMerged()) {
                    j += cell.getGrid().getColSpan();
                    continue;
                }
                ShapeFrame cellFrame = createCellFrame(cell, rowTop);
                RectangleWrapper bounds = cellFrame.getBounds().getRectangle();
                CellRenderFrame cellRenderFrame = getCellRender(cell, rowTop, renderContext);

                FillParams cellFillSource = cell.getFormatSource().getFormat().getBrush();
                FillRenderer renderer = new FillRenderer(cellRenderFrame, cellFillSource);
                // The cell's brush renderer is specialised to this cell's frame before the fill.
                renderer = renderer.getFillDetails(cellFrame);
                renderOutput.fillRect(bounds.getRectangle(), null, renderer);
                j += cell.getColSpan();
            }
        }

        renderOutput.setClipping(true);

        // offset holds the start of the current border run. Both border passes share it.
        float offset = 0.0F;
        // Vertical pass over colCount + 1 lines. leftCell is the previous column's cell, or the
        // last column's cell at the closing line, and rightCell is this column's cell. The edge is
        // null inside a merged region that does not start at this column.
        for (int i = 0; i <= colCount; i++) {
            float left = getColumnX(colCount, i);
            BorderEdge prevBorder = null;
            for (int j = 0; j < rowCount; j++) {
                float rowTop = getRowTop(j);
                boolean withinTable = i < colCount;
                Cell renderCell = withinTable ? getCell(i, j) : getCell(i - 1, j);
                    CellRenderFrame cellFrame = getCellRender(renderCell, rowTop, renderContext);
                    Cell leftCell = !withinTable ? renderCell : i >= 1 ? getCell(i - 1, j) : null;
                    Cell rightCell = withinTable && i < colCount ? renderCell : null;
                    ILineFormat line = resolveBorderLine(leftCell, rightCell, true);
                    LineFormat lineFormat = (LineFormat) line;
                    BorderEdge border = withinTable && (renderCell.isMerged() && renderCell.getGrid().getFirstColumnIndex() != i)
                            ? null
                            : new BorderEdge(cellFrame, lineFormat.getEffective());
                    // Every visible edge is a new object, so this reference check only skips rows
                    // where both edges are null, which extends a run across them.
                    if (border == prevBorder) continue;
                    // Draws the previous edge from the run start down to this row's top. For
                    // example, tops 0 and 40 draw row 0's edge from 0 to 40, and the first row
                    // draws nothing because prevBorder is still null.
                    drawBorderSegment(new PointWrapper(left, offset),
                            new PointWrapper(left, rowTop), prevBorder, renderOutput);
                    offset = rowTop;
                    prevBorder = border;
            }

            // Closes the last run down to the table's total height.
            drawBorderSegment(new PointWrapper(left, offset),
                new PointWrapper(left, (float) rows.getTotalHeight()), prevBorder, renderOutput);
        }

        // The horizontal lines end at the right edge, or at 0 in right-to-left mode.
        float tableRight = this.getRightToLeft() ? 0.0F : (float)columns.getTotalWidth();
        // Horizontal pass over rowCount + 1 lines with the same run logic. The cell above and the
        // cell below are resolved, and the closing line uses the last row's cell.
        for (int i = 0; i <= rowCount; i++) {
            float top = (float) (i < rowCount ? rows.getRow(i).getTop() : rows.getTotalHeight());
            BorderEdge prevBorder = null;
            for (int j = 0; j < colCount; j++) {
                float left = getColumnX(colCount, j);
                boolean withinTable = i < rowCount;
                Cell renderCell = withinTable ? getCell(j, i) : getCell(j, i - 1);

                    CellRenderFrame cellFrame = getCellRender(renderCell, top, renderContext);
                    Cell lineTop = !withinTable ? renderCell : i >= 1 ? getCell(j, i - 1) : null;
                    Cell lineBottom = withinTable && i < rowCount ? renderCell : null;
                    ILineFormat line = resolveBorderLine(lineTop, lineBottom, false);
                    LineFormat lineFmt = (LineFormat) line;
                    // Null inside a merged region that does not start at this row, so no line is
                    // drawn across the merged area.
                    BorderEdge border = withinTable && (renderCell.isMerged() && renderCell.getGrid().getFirstRowIndex() != i)
                            ? null
                            : new BorderEdge(cellFrame, lineFmt.getEffective());
                    if (border == prevBorder) continue;
                    drawBorderSegment(new PointWrapper(offset, top),
                            new PointWrapper(left, top), prevBorder, renderOutput);
                    offset = left;
                    prevBorder = border;
            }

            drawBorderSegment(new PointWrapper(offset, top),
                new PointWrapper(tableRight, top),
                prevBorder, renderOutput);
        }

        // Each visited cell gets both diagonals from its effective line formats: down from
        // top-left to bottom-right and up from top-right to bottom-left.
        for (int i = 0; i < rowCount; i++) {
            Row row = rows.getRow(i);
            double rowTop = row.getTop();
            for (int j = 0; j < colCount; ) {
                Cell cell = row.getCell(j);
                if (cell.isMerged()) {
                    j += cell.getGrid().getColSpan();
                    continue;
                }
                ShapeFrame cellFrame = createCellFrame(cell, rowTop);
                RectangleWrapper bounds = cellFrame.getBounds().getRectangle();

                CellRenderFrame cellRenderFrame = getCellRender(cell, rowTop, renderContext);
                ILineFormat line = cell.getCellFormat().getBorderDiagonalDown();
                BorderEdge borderEdge = new BorderEdge(cellRenderFrame,
                        ((LineFormat)line).getEffective());
                renderOutput.drawEdge(borderEdge, new PointWrapper[]{
                    new PointWrapper(bounds.getLeft(), bounds.getTop()),
                    new PointWrapper(bounds.getRight(), bounds.getBottom())});
                line = cell.getCellFormat().getBorderDiagonalUp();
                borderEdge = new BorderEdge(cellRenderFrame,
                        ((LineFormat)line).getEffective());
                renderOutput.drawEdge(borderEdge, new PointWrapper[]{
                    new PointWrapper(bounds.getRight(), bounds.getTop()),
                    new PointWrapper(bounds.getLeft(), bounds.getBottom())});
                j += cell.getColSpan();
            }
        }

        for (int i = 0; i < rowCount; i++) {
            Row row = rows.getRow(i);
            double rowTop = row.getTop();
            for (int j = 0; j < colCount; ) {
                Cell cell = row.getCell(j);
                if (cell.isMerged()) {
                    j += cell.getGrid().getColSpan();
                    continue;
                }

                ShapeFrame cellFrame = createCellFrame(cell, rowTop);
                RectangleWrapper bounds = cellFrame.getBounds().getRectangle();

                TransformMatrix cellTransform = rotationTransform.cloneMatrix();

                // Types 1, 4, 5 and 6 start at the top-right corner inside the margins, rotated
                // 90. Type 2 starts at the bottom-left corner inside the margins, rotated 270.
                // Other types start at the top-left corner inside the margins with no rotation.
                switch (cell.getTextVerticalType()) {
                    case 1:
                        cellTransform.translate(
                            bounds.getX() + bounds.getWidth() - (float) cell.getMarginRight(),
                            bounds.getY() + (float) cell.getMarginTop());
                        cellTransform.setRotation(90.0F);
                        break;
                    case 2:
                        cellTransform.translate(
                            bounds.getX() + (float) cell.getMarginLeft(),
                            bounds.getY() + bounds.getHeight() - (float) cell.getMarginBottom()
                        );
                        cellTransform.setRotation(270.0F);
                        break;
                    case 4:
                    case 5:
                    case 6:
                        cellTransform.translate(
                            bounds.getX() + bounds.getWidth() - (float) cell.getMarginRight(),
                            bounds.getY() + (float) cell.getMarginTop());
                        cellTransform.setRotation(90.0F);
                        break;
                    default:
                        cellTransform.translate(
                            bounds.getX() + (float) cell.getMarginLeft(),
                            bounds.getY() + (float) cell.getMarginTop());
                }
                renderOutput.pushTransform(cellTransform);

                float clipWidth = (float) cell.getWidth();
                float clipHeight = (float) cell.getHeight();
                // Text is clipped to the cell's width and height in the rotated, translated space.
                renderContext.setClip(new RectangleWrapper(0.0F, 0.0F, clipWidth, clipHeight));

                // When renderText returns false, the area is filled with a picture fill in mode 1.
                // The picture comes from the presentation images, and the frame is the cell frame
                // shrunk by its margins.
                if (!((TextFrame)cell.getTextFrame()).renderText(renderOutput, renderContext)) {
                    FillFormat f = new FillFormat(this);
                    f.setFillType((byte) 4);
                    ISlidesPicture picture = f.getPictureFillFormat().getPicture();
                    picture.setImage(getPresentation().getImages().getImageByIndex());
                    f.getPictureFillFormat().setPictureFillMode((byte) 1);

                    double innerWidth = cellFrame.getWidth() - cell.getMarginLeft() - cell.getMarginRight();
                    double innerHeight = cellFrame.getHeight() - cell.getMarginTop() - cell.getMarginBottom();
                    byte flipH = cellFrame.getFlipH();
                    byte flipV = cellFrame.getFlipV();
                    float rot = cellFrame.getRotation();
                    ShapeFrame innerFrame = new ShapeFrame(0.0, 0.0, innerWidth, innerHeight, flipH, flipV, rot);
                    CellRenderFrame render = new CellRenderFrame(innerFrame, null, null, slide, renderContext);
                    FillRenderer pictureRenderer = new FillRenderer(render, new IFillParamSource[]{f});
                    float cellWidth = cellFrame.getWidth();
                    float cellHeight = cellFrame.getHeight();
                    renderOutput.fillRect(
                        new RectangleWrapper(0.0F, 0.0F, cellWidth, cellHeight),
                        null, pictureRenderer);
                }
                // Every cell transform pushed above is popped before moving on, and the outer
                // table transform is popped after the loops.
                renderOutput.popTransform();

                j += cell.getColSpan();
            }
        }

        renderOutput.popTransform();

        // Clearing the cache keeps render frames from one draw out of the next.
        frameCache = null;
    }
	
	/**
	 * Recomputes the row heights and resizes the frame to the grid, unless the
	 * layout is already done or running. When {@code forced} is set, nothing is
	 * done while a redraw is pending.
	 * 
	 * @param forced
	 *            Whether a pending redraw suppresses the layout.
	*/
	final void updateLayout(boolean forced)
	{

		// Runs only when no layout has been done, none is in progress, and, for a forced call, no
		// redraw is pending.
		if ((!forced || !needsRedraw) && !layoutDone && !layoutInProgress)
		{
			layoutInProgress = true;
			
			layoutRows(null);

			ShapeFrame frame = getFrame();
			
			// Resizes the frame to the total column width and row height, keeping its position,
			// flip and rotation.
			updateFrame(new ShapeFrame(frame.getX(), frame.getY(), (float)columns.getTotalWidth(),
					(float)rows.getTotalHeight(), frame.getFlipH(), frame.getFlipV(), frame.getRotation()));
			layoutDone = true;
			layoutInProgress = false;
		}
	}

	/**
	 * Replaces the grid with columns and rows of the given sizes.
	 * 
	 * @param columnWidths
	 *            Array containing new column widths.
	 * @param rowHeights
	 *            Array containing new row heights; negative values become 0.
	*/
	final void setRowAndColumnSizes(double[] columnWidths, double[] rowHeights) 
	{
		// The grid is cleared first, so the table ends up with exactly the given columns and rows.
		// A negative height such as -5 becomes 0.
		clearGrid();
		for (int i = 0; i < columnWidths.length; i++) 
		{
            columns.addColumn(columnWidths[i]);
        }
		for (int i = 0; i < rowHeights.length; i++) 
		{
            rows.addRow(MathHelper.maxDouble(rowHeights[i], 0.0));
        }
        resetState();
    }

    @Override
    void updateAll() {
        // Forced mode, so nothing happens while a redraw is pending.
        updateLayout(true);
    }

    final boolean hasCustomTextFrames() {
        // Scans every grid position through get_Item, merged or not, and skips cells without a
        // text frame. The same loop shape serves the two checks below.
        for (int i = 0; i < getRows().size(); ++i) {
            for (int j = 0; j < getColumns().size(); ++j) {
                Cell cell = (Cell) get_Item(j, i);
                if (cell.getTextFrame() != null)
                    if (((TextFrame) cell.getTextFrame()).hasCustomText()) return true;
            }
        }
        return false;
    }

    final boolean hasAnchoredText() {
        for (int i = 0; i < getRows().size(); ++i) {
            for (int j = 0; j < getColumns().size(); ++j) {
                Cell cell = (Cell) get_Item(j, i);
                if (cell.getTextFrame() != null)
                    if (((TextFrame) cell.getTextFrame()).hasAnchor()) return true;
            }
        }
        return false;
    }

    /**
     * Returns true for an empty table or when no cell has a text frame.
     */
    final boolean allTextFits() {
        for (int i = 0; i < getRows().size(); ++i) {
            for (int j = 0; j < getColumns().size(); ++j) {
                Cell cell = (Cell) get_Item(j, i);
                if (cell.getTextFrame() != null)
                    if (!(((TextFrame) cell.getTextFrame()).isTextFit())) return false;
            }
        }
        return true;
    }
	
	final TableFormat getTableFormatInternal() {
		return (TableFormat)getTableFormat();
	}
	
	final Cell getCell(int colsIndex, int rowsIndex) {		
		// The column comes first in the arguments, but the row is looked up first.
		return rows.getRow(rowsIndex).getCell(colsIndex);
	}

	final TableStyleData getStyleData()
	{
		return (TableStyleData) super.getOwnerStyleData();
	}

	final TableStyleSetting getStyleSetting()
	{
		// Null when no style setting is stored, which getStylePreset reports as 0.
		return getStyleData().getStyle();
	}	
}
