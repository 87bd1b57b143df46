/*
 * Renders a five-in-a-row board and turns taps into stone placements on a rows-by-cols grid of
 * ints, where 0 is empty and 1 or 2 marks a player. A tap is mapped to the nearest intersection
 * and recorded in the move history. The board is then checked for a five-stone line or a full
 * board, and a finished game opens a result dialog when a callback is set. In PVE mode the view
 * posts a move for the AI, which plays next to the human's last stone or at random. cellSize stays
 * 0 until onSizeChanged runs, so taps and drawing depend on it; undo and the surrender methods
 * read the same move history.
 */
package com.torrerix.component.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import com.torrerix.component.dialog.StepFiveChessFinalPVPDialog
import com.torrerix.component.dialog.StepFiveChessFinalPveDialog
import unnamed.StringCipher

@SuppressLint("ClickableViewAccessibility")
class ChessBoardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Supplies the text for the win, draw and surrender dialogs and receives their restart and
     * exit actions; when no callback is set, those dialogs are skipped.
     */
    interface GameCallback {
        fun getResultText(): String    // 获取结算文案
        fun onRestart()               // 再来一局
        fun onExit()                  // 退出游戏
    }

    /**
     * One history entry; undo relies on entries being kept in the order they were played.
     */
    data class Move(val row: Int, val col: Int, val player: Int)
    
    // 视觉参数
    private var cellSize = 0f
    private val backGNroundColor = Color.parseColor(StringCipher.decode(""))
    private val borderColor = Color.parseColor(StringCipher.decode(""))
    private val gridColor = Color.parseColor(StringCipher.decode(""))
    // 棋盘状态
    private var board: Array<IntArray>
    /**
     * checkWinAt compares cells against this value, so it must equal the stone just placed when a
     * win is checked.
     */
    private var currentPlayer = 1
    private var gameOver = false
    
    // 回调接口
    private var callback: GameCallback? = null
    // 复盘与撤回
    private val moveHistory = ArrayList<Move>()
    /**
     * Allows one undo after each placed stone: undo clears it and a tap sets it again, so a second
     * undo in a row shows a toast instead.
     */
    private var undoable:Boolean = true
    
    // 布局参数
    var rows: Int = 15
        set(value) {
            // A value of 3 becomes 5; any assignment rebuilds an empty board through initBoard,
            // which leaves moveHistory untouched.
            field = value.coerceAtLeast(5)
            initBoard()
        }
    var cols: Int = 15
        set(value) {
            field = value.coerceAtLeast(5)
            initBoard()
        }
    private var margin = 4f // 统一的边距（边框和网格）
    
    // 画笔初始化
    private val backgroundPaint = Paint().apply {
        color = backGNroundColor// 棋盘背景色
        style = Paint.Style.FILL
    }
    private val borderPaint = Paint().apply {
        color = borderColor// 边框颜色
        style = Paint.Style.STROKE
        strokeWidth = 8f
    }
    private val gridPaint = Paint().apply {
        color = gridColor // 网格线颜色
        strokeWidth = 1.8f// 控制网格厚度
    }
    private val stonePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    // 棋盘数组初始化
    init {
        board = Array(rows) { IntArray(cols) }
    }

    // 统一触摸检测逻辑
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Once a win or draw ends the game, taps are ignored and the board stays frozen until
        // reset.
        if (gameOver) return false
        
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 计算棋盘有效区域（与绘制逻辑完全一致）
                val boardSize = width.toFloat()
                // Span of the grid lines; with cols 15 and cellSize 40 it is 560, so on a
                // 680-pixel-wide view offsetX is 60.
                val totalGridWidth = (cols - 1) * cellSize
                
                // 居中偏移量（横纵方向相同）
                val offsetX = (boardSize - totalGridWidth) / 2
                // The vertical offset reuses the horizontal one, so the grid starts as far from
                // the top as from the left.
                val offsetY = offsetX

                // 坐标计算（含四舍五入）
                val col = (event.x - offsetX + cellSize / 2) / cellSize
                val row = (event.y - offsetY + cellSize / 2) / cellSize

                // 边界二次校验（确保在有效棋盘范围内）
                if (col in 0f..cols.toFloat() && row in 0f..rows.toFloat()) {
                    val validRow = row.toInt().coerceIn(0, rows - 1)
                    val validCol = col.toInt().coerceIn(0, cols - 1)

                    // A tap on an occupied cell is consumed without changing anything.
                    if (board[validRow][validCol] == 0) {
                        board[validRow][validCol] = currentPlayer
                        moveHistory.add(Move(validRow, validCol, currentPlayer))
                        // 检查胜利
                        if (checkWinAt(validRow, validCol)) {
                            gameOver = true
                            showWinner()
                        } else if (isBoardFull()) {
                            // 平局处理
                            gameOver = true
                            showDrawResult()
                        } else {
                            // Alternates between 1 and 2; in PVE the turn then goes to aiPlayer
                            // and the AI move is posted, so it runs after this touch event
                            // returns.
                            currentPlayer = if (currentPlayer == 1) 2 else 1
                            if (pveMode && !gameOver) {
                                currentPlayer = aiPlayer
                                post { aiMove() }
                            }
                        }
                        undoable = true
                        invalidate()
                    }
                    return true
                }
                return false
            }
            else -> {
                // Returning true from ACTION_DOWN above is what keeps the later events of this
                // gesture coming to this view; those events get the default handling.
                return super.onTouchEvent(event)
            }
        }
    }

    // 平局处理
    private fun showDrawResult() {
        // Draw dialogs receive 0 as the result code, where win dialogs receive a player number.
        val gameCallback = callback ?: return
        val resultText = gameCallback.getResultText()
        if (this.pveMode) StepFiveChessFinalPveDialog(context, 0, resultText, { callback?.onRestart() }, { callback?.onExit() }).show()
        else StepFiveChessFinalPVPDialog(context, 0, resultText, { callback?.onRestart() }, { callback?.onExit() }).show()
    }

    private fun showWinner() {
        if (pveMode) {
            showPveWinner()
        } else showPvpWinner()
    }

    private fun showPvpWinner() {
        val gameCallback = callback ?: return
        val resultText = gameCallback.getResultText()
        // Turns have not been switched yet when a win is found, so currentPlayer still names the
        // winner.
        StepFiveChessFinalPVPDialog(context, currentPlayer, resultText, { callback?.onRestart() }, { callback?.onExit() }).show()
    }

    private fun placeStone(row: Int, col: Int){
        // The win check compares against currentPlayer, which onTouchEvent sets to aiPlayer before
        // posting aiMove.
        board[row][col] = aiPlayer
        moveHistory.add(Move(row, col, aiPlayer))
        // 检查AI是否获胜
        if (checkWinAt(row, col)) {
            gameOver = true
            showWinner()
        } else {
            currentPlayer = humanPlayer // 切回人类回合
        }
        invalidate()
    }

    private fun showPveWinner() {
        val gameCallback = callback ?: return
        val resultText = gameCallback.getResultText()
        // Result code 1 means the human's stone made five, and 2 means the AI's did.
        StepFiveChessFinalPveDialog(context, if (currentPlayer == humanPlayer) 1 else 2, resultText, { callback?.onRestart() }, { callback?.onExit() }).show()

    }

    // 平局判断方法
    private fun isBoardFull(): Boolean {
        for (row in 0 until rows) {
            for (col in 0 until cols) {
                if (board[row][col] == 0) return false
            }
        }
        return true
    }

    private fun drawStones(canvas: Canvas){
        // Centres use the same offsets as drawGrid and onTouchEvent, so stones sit where taps
        // land; a radius of 0.4 cells leaves a 0.2-cell gap between neighbours.
        val radius = cellSize * 0.4f // 棋子半径
        val offsetX = (width - (cols - 1) * cellSize) / 2
        val offsetY = offsetX
        
        for (i in 0 until rows) 
            for (j in 0 until cols) {
            // Player 1 is drawn black and player 2 white, each with its own shadow tint; the paint
            // is shared, so the shadow is cleared after the loop.
            if (board[i][j]!= 0) {
                val cx = j * cellSize + offsetX
                val cy = i * cellSize + offsetY

                // 棋子阴影层（增加立体感）
                stonePaint.setShadowLayer(6f, 2f, 2f, if (board[i][j]== 1) 
                    android.graphics.Color.argb(100, 0, 0, 0) else android.graphics.Color.argb(80, 105, 105, 105))

                // 主棋子渲染
                stonePaint.color = if (board[i][j]== 1) 
                    android.graphics.Color.BLACK else android.graphics.Color.WHITE
                canvas.drawCircle(cx, cy, radius, stonePaint)
            }
        }
        // 清理阴影效果
        stonePaint.clearShadowLayer()
    }

    // 统一的绘制逻辑
    private fun drawGrid(canvas: Canvas){
        val boardSize = width.toFloat()
        val totalGridWidth = (cols - 1) * cellSize
        
        // Horizontal lines run from offsetX to width minus offsetX; with margin 3.6, height 680
        // and offsetY 60, vertical lines run from y 63.6 to 609.2.
        val offsetX = (boardSize - totalGridWidth) / 2
        val offsetY = offsetX
        val right = width - offsetX
        val bottom = height - 2 * margin
        // 绘制网格
        for (i in 0 until rows) {
            val y = offsetY + i * cellSize
            canvas.drawLine(offsetX, y, right, y, gridPaint)
        }
        for (j in 0 until cols) {
            val x = offsetX + j * cellSize
            canvas.drawLine(x, offsetY + margin, x, bottom - offsetY - margin, gridPaint)
        }
    }

    
    // 棋盘初始化
    private fun initBoard() {
        // Allocates a fresh zeroed board at the new size; requestLayout and invalidate ask for a
        // re-measure and a redraw.
        board = Array(rows) { IntArray(cols) }
        requestLayout()
        invalidate()
    }

    fun reset() {
        // 重置棋盘状态
        for (i in 0 until rows) {
            // Cells are cleared in place, so the board keeps its current size.
            board[i].fill(0) // 清空每一行
        }
        // 重置玩家初始状态
        if (pveMode) {
            // AI随机决定先后手
            val isPlayerFirst = java.util.Random().nextBoolean()
            // A coin flip decides sides; when the AI starts, its move is posted so that it runs
            // after this call returns.
            humanPlayer = if (isPlayerFirst) 1 else 2
            aiPlayer = if (humanPlayer == 1) 2 else 1
            currentPlayer = if (isPlayerFirst) 1 else aiPlayer
            if (currentPlayer == aiPlayer) {
                // 确保在视图布局完成后执行
                post { aiMove() }
            }
        } else {
            currentPlayer = 1 // 玩家模式默认黑棋先行
        }

        gameOver = false
        currentPlayer = 1 // 默认黑棋先行
        // With the history empty, surrender shows a toast until the first stone is placed.
        moveHistory.clear()
        invalidate() // 触发重绘
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 计算单元格大小（基于实际绘制区域）
        val boardSize = width.coerceAtMost(height).toFloat()
        // The larger of rows and cols divides 85% of the shorter side: a 680 by 900 view with a 15
        // by 15 board gives 578 / 15 ≈ 38.5 per cell. cellSize is set only here.
        cellSize = (boardSize * 0.85f) / rows.coerceAtLeast(cols)
        // 统一边距计算（基于实际绘制位置）
        margin = gridPaint.strokeWidth * 2 // 确定网格到边框的缩进距离
    }

    /**
     * Layers are drawn background first, then grid, then stones, so each one paints over the one
     * before.
     */
    override fun onDraw(canvas: Canvas){
        drawBackground(canvas)
        drawGrid(canvas)
        drawStones(canvas)
    }
    /**
     * The 8-pixel border stroke is centred on the view's edge, so only about half of it falls
     * inside the view.
     */
    private fun drawBackground(canvas: Canvas){
        // 填充背景色
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        // 绘制边框
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), borderPaint)
    }

    // 撤销功能
    fun undo() {
        // Returns early with a toast while undoable is false, and silently when the game is over
        // or nothing has been played.
        if (!undoable) {
            Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT)
                .show()
            return
        }
        if (gameOver || moveHistory.isEmpty()) return

        // With a single stone played, undo goes ahead only while it is the AI's turn: it removes
        // that stone and leaves the turn with the AI. Otherwise the last two stones, one per side,
        // are removed and the human moves next.
        if (pveMode) {
            // PVE模式需要撤销两步（玩家和AI的步骤各一次）
            if (moveHistory.size < 2) {
                // 特殊处理只有一步棋的情况
                if (currentPlayer == humanPlayer) return
                val move = moveHistory.removeLast()
                board[move.row][move.col] = 0
                currentPlayer = aiPlayer
            } else {
                // 完整撤销两步
                repeat(2) {
                    val move = moveHistory.removeLast()
                    board[move.row][move.col] = 0
                }
                currentPlayer = humanPlayer
            }
        } else {
            // PVP模式正常撤销
            val move = moveHistory.removeLast()
            board[move.row][move.col] = 0
            // In PVP the turn goes back to whoever played the removed stone.
            currentPlayer = move.player
        }

        // Blocks a second consecutive undo until a tap places another stone.
        undoable = false
        invalidate()
    }

    // AI相关配置
    private var pveMode: Boolean = false  // 默认双人模式
    /**
     * Side numbers used in PVE; reset reassigns both at random, so values set from outside last
     * only until the next reset.
     */
    var humanPlayer: Int = 1        // 默认玩家执黑（先手）
    var aiPlayer: Int = 2           // AI执白


    // 设置模式的方法
    fun setMode(enabled: Boolean) {
        // Switching mode always restarts the game.
        pveMode = enabled
        reset() // 切换模式时自动重置棋盘
    }

    // 接口设置方法
    fun setGameCallback(callback: GameCallback) {
        this.callback = callback
    }

    /**
     * 在PVE模式下玩家按“投降”，人机对弈结果结算弹窗
     */
    fun surrenderPve() {
        // The human always loses here: code 2 is the same code showPveWinner uses for an AI win.
        // With no moves yet, a toast is shown instead.
        if (moveHistory.isNotEmpty()) {
            callback?.let {
               val resultText = it.getResultText()
                StepFiveChessFinalPveDialog(context, 2, resultText,{ callback?.onRestart() },{ callback?.onExit() }).show()
            }
        } else {
            Toast.makeText(this.context, StringCipher.decode(""), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * 在PVP模式下玩家按“投降”，双人对弈结果结算弹窗
     */
    fun surrenderPvp() {
        if (moveHistory.isNotEmpty()) {
            callback?.let {
                val resultText = it.getResultText()
                // A tap switches turns after placing, so currentPlayer is the side that
                // surrendered and the other side is named the winner.
                StepFiveChessFinalPVPDialog(context, if (currentPlayer == 1) 2 else 1 , resultText,{ callback?.onRestart() },{ callback?.onExit() }).show()
            }
        } else {
            Toast.makeText(this.context, StringCipher.decode(""), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Collects every empty cell and picks one uniformly; the result is null only on a full board,
     * and the AI then places nothing.
     */
    private fun pickRandomEmptyCell(): Pair<Int, Int>? {
        val emptyCells = mutableListOf<Pair<Int, Int>>()
        for (row in 0 until rows) {
            for (col in 0 until cols) {
                if (board[row][col] == 0) {
                    emptyCells.add(row to col)
                }
            }
        }
        return emptyCells.randomOrNull()
    }

    /**
     * lastOrNull walks from the end, so this finds the human's most recent stone; before any human
     * stone, the AI plays anywhere at random.
     */
    private fun aiMove() {
        // AI落子（简化为随机落子）
        val playerMove = moveHistory.lastOrNull { it.player == humanPlayer }
        
        if (playerMove == null) {
            // 玩家尚未落子时，AI随机落子
            pickRandomEmptyCell()?.let { (row, col) ->
                placeStone(row, col)
            }
            return
        }
        
        // 获取8个方向的候选位置
        val directions = listOf(
            -1 to -1, -1 to 0, -1 to 1,
            0 to -1,          0 to 1,
            1 to -1,  1 to 0,  1 to 1
        )
        
        // 优先在玩家旁边落子（3x3区域）
        val candidates = mutableListOf<Pair<Int, Int>>()
        for ((dr, dc) in directions) {
            val newRow = playerMove.row + dr
            val newCol = playerMove.col + dc
            
            // Neighbours that are off the board or already taken are skipped, so a corner stone
            // yields at most three candidates.
            if (newRow in 0 until rows && newCol in 0 until cols && board[newRow][newCol] == 0) {
                candidates.add(newRow to newCol)
            }
        }
        
        // 没有候选就随机选非邻近位置
        if (candidates.isEmpty()) {
            pickRandomEmptyCell()?.let { (row, col) ->
                placeStone(row, col)
            }
            return
        }
        
        // 随机选择候选位置
        candidates.randomOrNull()?.let { (row, col) ->
            placeStone(row, col)
        }
    }

    // 判断当前玩家在该落子位置是否连成五子
    private fun checkWinAt(row: Int, col: Int): Boolean {
        // Four directions cover all eight because each is walked both forwards and backwards from
        // the new stone.
        val directions = listOf(
            0 to 1,   // 右
            1 to 0,   // 下
            1 to 1,  // 右下
            1 to -1  // 左下
        )
        
        for ((dr, dc) in directions){
            // count starts at 1 for the new stone; with two matching stones on each side along a
            // direction, it reaches 5.
            var count = 1
            
            // 正向检查（前方连子）
            var r = row + dr; var c = col + dc
            while (r in 0 until rows && c in 0 until cols && board[r][c] == currentPlayer) {
                count++
                r += dr; c += dc
            }
            
            // 反向检查（后方连子）
            r = row - dr; c = col - dc
            while (r in 0 until rows && c in 0 until cols && board[r][c] == currentPlayer) {
                count++
                r -= dr; c -= dc
            }
            
            // Five or more counts as a win, so a line of six also wins.
            if (count >= 5) return true
        }
        return false
    }

}
