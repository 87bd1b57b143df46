/*
 * Computes the pixel geometry of one row of a JGit commit plot and hands every actual drawing
 * operation to abstract callbacks that a subclass implements for its own toolkit. drawCommit first
 * draws the lanes that pass through the row. It then joins the commit's lane to merging lanes at
 * the bottom edge and to forking-off lanes at the top edge, draws the marker, and finally places
 * ref labels and the message to the right of the rightmost line. Lane x positions depend only on
 * PlotLane.getPosition, so the same lane lines up across rows.
 */
package unnamed;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revplot.PlotCommit;
import org.eclipse.jgit.revplot.PlotCommitAccess;
import org.eclipse.jgit.revplot.PlotLane;
import org.eclipse.jgit.revwalk.RevFlag;

/**
 * Draws one row of a commit graph: lane lines, the commit marker, ref labels and the message.
 *
 * @param <TLane> Implementation of {@link org.eclipse.jgit.revplot.PlotLane}
 * @param <TColor> Drawing color
 */
public abstract class CommitLaneRenderer<TLane extends PlotLane, TColor>{

	/**
	 * Lane n's column starts at 2 + 14·n pixels, and every line is drawn 2 pixels wide.
	 */
	private static final int
		LANE_WIDTH = 14,
		LANE_PADDING = 2,
		LINE_WIDTH = 2;
	
	/**
	 * Takes half of the smaller of row height and lane width, then makes it even: rowHeight 20
	 * gives min 14, then 7, then 8; rowHeight 10 gives 5, then 6.
	 */
	private static int computeArcRadius(int rowHeight) {
		int radius = (int)(Math.min(rowHeight, LANE_WIDTH) * 0.5f);
		// round the radius up to an even number
		return radius + (radius & 1);
	}
	
	private static int getLaneX(PlotLane lane) {
		// A null lane is placed in column 0.
		int laneIndex = lane != null ? lane.getPosition() : 0;
		return LANE_PADDING + laneIndex * LANE_WIDTH;
	}
	
	private static int getLaneCenterX(PlotLane lane) {
		// Example: position 3 gives 2 + 42 + 7 = 51.
		return getLaneX(lane) + LANE_WIDTH / 2;
	}
	
	public void drawCommit(PlotCommit<TLane> commit, int rowHeight) {
		int circleRadius = computeArcRadius(rowHeight);
		
		int circleCenter = getLaneCenterX(commit.getLane());
		TColor circleColor = this.getLaneColor(commit.getLane());
		
		// Draw passing lanes
		int maxX = circleCenter;
		// Passing lanes run the full row height, from y 0 to rowHeight. maxX tracks the rightmost
		// line so the text can start past it.
		for (PlotLane passingLane : PlotCommitAccess.passingLanes(commit)) {
			int centerX = getLaneCenterX(passingLane);
			
			// The cast is unchecked, so the plot must hand out lanes of type TLane.
			drawLine(getLaneColor((TLane)passingLane), centerX, 0, centerX, rowHeight, LINE_WIDTH);
			if(centerX > maxX) maxX = centerX;
		}
		
		// circleX and circleY are the top-left corner of a square marker box whose side is
		// circleRadius. For center 9 and radius 8, x is 9 − 4 − 1 = 4; for rowHeight 20, y is 6.
		int circleX = circleCenter - circleRadius / 2 - 1;
		int circleY = (rowHeight - circleRadius) / 2;
		
		// Draw lines toward parents
		if(commit.getParentCount() > 0) {
			// 连接直线
			drawLine(circleColor, circleCenter, rowHeight, circleCenter, (rowHeight + circleRadius) / 2, LINE_WIDTH);
			
			// 合并线
			for(PlotLane lane : PlotCommitAccess.mergingLanes(commit)) {
				TColor color = getLaneColor((TLane)lane);
				int x = getLaneCenterX(lane);
				
				// A lane more than one lane width away is drawn as a horizontal segment along
				// mid-row to half a lane short of the target, then a diagonal to the bottom edge.
				// Example: center 9 and x 37 differ by 28, so nearCX is 30. An adjacent lane gets
				// a single diagonal.
				if(Math.abs(circleCenter - x) > LANE_WIDTH) {
					// 合并线画法1
					int nearCX = circleCenter < x ? x - LANE_WIDTH / 2 : x + LANE_WIDTH / 2;
					drawLine(color, circleCenter, rowHeight / 2, nearCX, rowHeight / 2, LINE_WIDTH);
					drawLine(color, nearCX, rowHeight / 2, x, rowHeight, LINE_WIDTH);
				} else {
					// 合并线画法2
					drawLine(color, circleCenter, rowHeight / 2, x, rowHeight, LINE_WIDTH);
				}
				if(x > maxX) maxX = x;
			}
		}
		
		// Draw lines toward children
		if(commit.getChildCount() > 0) {
			// 分叉线
			for(PlotLane lane : PlotCommitAccess.forkingOffLanes(commit)) {
				TColor color = getLaneColor((TLane)lane);
				int x = getLaneCenterX(lane);
				
				// Uses the same two shapes as the merge lines, but they end at the top edge (y 0),
				// where the child rows are.
				if(Math.abs(circleCenter - x) > LANE_WIDTH) {
					// 分叉线画法1
					int nearCX = circleCenter < x ? x - LANE_WIDTH / 2 : x + LANE_WIDTH / 2;
					drawLine(color, circleCenter, rowHeight / 2, nearCX, rowHeight / 2, LINE_WIDTH);
					drawLine(color, nearCX, rowHeight / 2, x, 0, LINE_WIDTH);
				} else {
					// 分叉线画法2
					drawLine(color, circleCenter, rowHeight / 2, x, 0, LINE_WIDTH);
				}
				if(x > maxX) maxX = x;
			}

			// 如果有不在分叉线上的子节点
			if(commit.getChildCount() - PlotCommitAccess.forkingOffLanes(commit).length > 0) {
				drawLine(circleColor, circleCenter, 0, circleCenter, circleY, LINE_WIDTH);
			}
		}

		// Commits flagged UNINTERESTING are boundary commits and get the boundary marker instead
		// of the normal one.
		if(commit.has(RevFlag.UNINTERESTING)) {
			drawBoundaryMarker(circleX, circleY, circleRadius, circleRadius);
		} else {
			drawCommitMarker(circleX, circleY, circleRadius, circleRadius);
		}
		
		// Render text
		maxX += LANE_WIDTH / 2;
		// Avoid text overlap circle
		int textX = circleX + circleRadius;
		// Text starts at whichever is further right, the marker's right edge or half a lane past
		// the rightmost line, plus an 8 pixel gap.
		if(maxX > textX) textX = maxX;
		textX += 8;
		// Render tags & branches
		for (Ref r : PlotCommitAccess.refs(commit)) {
			// Each label returns its width, which advances textX. Labels and message are both
			// drawn circleRadius to the right of textX.
			textX += drawRefLabel(textX + circleRadius, rowHeight / 2, r);
		}
		// The row height is passed instead of a y coordinate, so the implementation chooses the
		// vertical placement.
		drawText(commit.getShortMessage(), textX + circleRadius, rowHeight);
	}

	public abstract void drawText(String text, int x, int rowHeight);
	
	public abstract void drawCommitMarker(int cx, int cy, int width, int height);
	public abstract void drawBoundaryMarker(int cx, int cy, int width, int height);
	/**
	 * Must return the horizontal space the label used, because drawCommit shifts all following
	 * text by it.
	 */
	public abstract int drawRefLabel(int cx, int cy, Ref ref);
	
	public abstract void drawLine(TColor color, int cx1, int cy1, int cx2, int cy2, int width);
	
	public abstract TColor getLaneColor(TLane lane);
}
