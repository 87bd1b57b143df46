/*
 * Edits one planning note picked out of the view model's list of books. The book and note indices
 * come from the launching intent. The note's title and its ordered content blocks (text, tables,
 * images) are shown as views built in code inside a scrolling container. Text watchers write each
 * edit straight back into the block objects of currentNote, and most additions rebuild all views
 * through renderContents. Gallery and camera images return through onActivityResult. The note is
 * saved on pause and on back by writing it into a freshly loaded book list and saving that whole
 * list.
 */
package com.torrerix.education.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.R
import com.torrerix.education.data.NoteContent
import com.torrerix.education.data.NoteContentType
import com.torrerix.education.data.PlanNoteData
import com.torrerix.education.data.PlanningNoteViewData
import com.torrerix.education.databinding.EducationActivityPlaningNote2Binding
import com.torrerix.education.viewmodel.PlanningNoteViewModel
import com.page.travel.util.GlideUtils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.AppConfig2
import unnamed.ImageLoader2
import unnamed.PermissionHelper
import unnamed.StringCipher
import unnamed.setMaxLength

class PlanningNote2Activity : BaseActivity<EducationActivityPlaningNote2Binding>() {
    /**
     * Display settings read from an intent extra in onViewInflate; initData reads its image URLs,
     * so it must be set before initData runs.
     */
    private lateinit var noteViewData: PlanningNoteViewData

    /**
     * Content block of the field created by addTextNote; commitEditingText clears it together with
     * editingText.
     */
    private var editingContent: NoteContent? = null
    /**
     * Absolute path of the file handed to the camera, stored before launch because the camera
     * result carries no path; it is not cleared after use.
     */
    private var pendingPhotoPath: String? = null
    /**
     * Field created by addTextNote; commitEditingText copies its trimmed text into the block whose
     * id matches its tag.
     */
    private var editingText: EditText? = null
    /**
     * Mutated in place by every handler and written back into the book list by saveNote; it must
     * be assigned in onViewInflate before any other method reads it.
     */
    private lateinit var currentNote: PlanNoteData

    /**
     * Position of the note in the view model's book list; both default to 0 when the extras are
     * missing.
     */
    private var bookIndex = 0;
    private var noteIndex = 0;

    /**
     * These codes separate the two result branches in onActivityResult, and they also pick the
     * permission set and launcher in checkPermissionAndOpen.
     */
    private val REQUEST_PICK_IMAGE = 1001
    private val REQUEST_TAKE_PHOTO = 1002
    /**
     * Only the add-row and add-column buttons enforce these caps; addTable accepts any size.
     */
    private val maxTableRows = 5
    private val maxTableCols = 3

    /**
     * Lazy, so the view model is created on first use, once the activity is attached.
     */
    private val _viewModel by lazy { ViewModelProvider(this).get(PlanningNoteViewModel::class.java) }

    override fun inflateBinding() = EducationActivityPlaningNote2Binding.inflate(layoutInflater)

    /**
     * A cancelled result, a missing URI or a path that cannot be resolved leaves the note
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_PICK_IMAGE -> {
                val uri = data?.data ?: return
                val path = queryImagePath(uri) ?: return
                addImageContent(path)
                scrollToBottomLater()
            }

            REQUEST_TAKE_PHOTO -> {
                // A null path means no camera launch was recorded in this instance, so nothing is
                // added.
                val path = pendingPhotoPath ?: return
                addImageContent(path)
                scrollToBottomLater()
            }
        }
    }

    /**
     * Saves before the default back handling; onPause saves again afterwards, rewriting the same
     * data.
     */
    override fun onBackPressed() {
        saveNote()
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        saveNote()
    }

    /**
     * Losing window focus, for example to the picker or a permission dialog, flushes the field
     * being typed into its content block.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (!hasFocus) {
            commitEditingText()
        }
    }

    /**
     * Order matters here: the cast throws if the extra is absent, and indices outside the list
     * throw at the lookup. currentNote must exist before the title, click handlers and rendering
     * use it.
     */
    override fun onViewInflate() {
        noteViewData = intent.getSerializableExtra(StringCipher.decode("")) as PlanningNoteViewData
        bookIndex = intent.getIntExtra(StringCipher.decode(""), 0)
        noteIndex = intent.getIntExtra(StringCipher.decode(""), 0)
        currentNote = _viewModel.getNotes(this@PlanningNote2Activity)[bookIndex].noteList[noteIndex]
        binding.edit.setText(currentNote.title)
        initData()
        bindClickListeners()
        renderContents()
        // Posted work runs after layout, so refreshPlaceholder sees the scroll view's real height.
        scrollToBottomLater()
    }

    /**
     * Commits first so the last typed text is included. An empty title is replaced by a default,
     * and the date is refreshed on every save even when nothing changed. Only this note's slot in
     * a fresh copy of the books is replaced before the whole list is saved.
     */
    private fun saveNote() {
        commitEditingText()
        currentNote.title =
            binding.edit.text.toString().ifEmpty { StringCipher.decode("") }
        currentNote.date = AppConfig2.currentTime()
        val books = _viewModel.getNotes(this)
        books[bookIndex].noteList[noteIndex] = currentNote
        _viewModel.saveNotes(this, books)
    }

    private fun initData() {
        // The background goes onto the root view; the two button icons and two decorative images
        // load through ImageLoader2.
        GlideUtils.loadImage(noteViewData.bgImgUrl, binding.root)
        ImageLoader2.with(this).load(noteViewData.gridBtnImgUrl).into(binding.gridBtn)
        ImageLoader2.with(this).load(noteViewData.imgBtnImgUrl).into(binding.imgBtn)
        ImageLoader2.with(this).load(StringCipher.decode("")).into(binding.img1)
        ImageLoader2.with(this).load(StringCipher.decode("")).into(binding.img2)
    }

    /**
     * Reads one column from the first row of the query. It returns null when there is no cursor or
     * no row, and getColumnIndexOrThrow throws if the column is absent. use closes the cursor even
     * on the early return.
     */
    private fun queryImagePath(uri: Uri): String? {
        val projection = arrayOf(StringCipher.decode(""))
        contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(StringCipher.decode("")))
            }
        }
        return null
    }

    /**
     * The gallery requests one permission and the camera two; the callback launches the matching
     * screen only after the helper grants them.
     */
    private fun checkPermissionAndOpen(type: Int) {
        val permissions = if (type == REQUEST_PICK_IMAGE) {
            mutableListOf(StringCipher.decode(""))
        } else {
            mutableListOf(StringCipher.decode(""), StringCipher.decode(""))
        }

        PermissionHelper.requestPermissionsNonCancelable(
            this,
            permissions, StringCipher.decode("")
        ) {
            if (type == REQUEST_PICK_IMAGE) {
                launchGallery()
            } else {
                launchCamera()
            }
        }
    }

    /**
     * Opens a picker over the external images collection; the choice comes back in the
     * REQUEST_PICK_IMAGE branch.
     */
    private fun launchGallery() {
        val intent = Intent(
            StringCipher.decode(""),
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        startActivityForResult(intent, REQUEST_PICK_IMAGE)
    }

    /**
     * Returns silently when no installed app can handle the capture intent, and with a toast when
     * the file cannot be created.
     */
    private fun launchCamera() {
        val intent = Intent(StringCipher.decode(""))
        if (intent.resolveActivity(packageManager) == null) return
        val imageFile = try {
            createImageFile()
        } catch (ex: IOException) {
            Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            return
        }
        pendingPhotoPath = imageFile.absolutePath
        val photoUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                this,
                packageName + StringCipher.decode(""), imageFile
            )
        } else {
            Uri.fromFile(imageFile)
        }
        intent.putExtra(StringCipher.decode(""), photoUri)
        startActivityForResult(intent, REQUEST_TAKE_PHOTO)
    }

    /**
     * Creates the file in the app-specific external pictures directory. createTempFile adds random
     * digits between prefix and suffix, so two photos taken in the same timestamp still get
     * distinct names. If getExternalFilesDir returns null, the system temp directory is used.
     */
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat(StringCipher.decode(""), Locale.CHINA).format(Date())
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            StringCipher.decode("") + timeStamp + "_",
            StringCipher.decode(""),
            storageDir
        )
    }

    /**
     * Appends an empty TEXT block and only its field, without rebuilding, so fields already on
     * screen keep their cursor and state.
     */
    private fun addTextNote() {
        commitEditingText()
        val content =
            NoteContent(type = NoteContentType.TEXT, text = "").also {
                currentNote.contents.add(
                    it
                )
            }
        val editText = EditText(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setHint(StringCipher.decode(""))
            textSize = 16f
            setTextColor(Color.parseColor(StringCipher.decode("")))
            setPadding(10, 15, 10, 15)
            background = null
            setBackgroundColor(Color.TRANSPARENT)
            imeOptions = EditorInfo.IME_ACTION_NEXT
            tag = content.id  // 设置 tag 为内容 id
            val editText = this
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Looks the block up by the field's tag on every change and stores the trimmed
                // text, so leading and trailing spaces never reach the model.
                override fun afterTextChanged(s: Editable?) {
                    val content =
                        currentNote.contents.firstOrNull { it.id == editText.tag }
                    content?.text = s.toString().trim()
                }
            })
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) commitEditingText()
            }
            // Clearing focus on the IME next action fires the focus listener, which commits the
            // text.
            setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    clearFocus()
                    true
                } else false
            }
        }
        binding.container.addView(editText)
        // The note is no longer empty, so this removes the empty-note hint and resets the minimum
        // height.
        refreshPlaceholder()
        editingText = editText
        editingContent = content
        // Posted so the scroll happens after the new field has been laid out.
        binding.scroll.post { binding.scroll.fullScroll(View.FOCUS_DOWN) }
        editText.requestFocus()
    }

    /**
     * With no pending field this only resets both references to null. Fields built by addTextView
     * are never held here; their watchers are their only sync path.
     */
    private fun commitEditingText() {
        editingText?.let { editText ->
            val text = editText.text.toString().trim()
            val contentId = editText.tag as? String
            if (contentId != null) {
                val content = currentNote.contents.firstOrNull { it.id == contentId }
                content?.text = text
            }
        }
        editingText = null
        editingContent = null
    }

    /**
     * Only defers refreshPlaceholder until queued layout work on the scroll view has run; it does
     * not scroll.
     */
    private fun scrollToBottomLater() {
        binding.scroll.post { refreshPlaceholder() }
    }

    /**
     * For an empty note, the container's minimum height becomes the viewport minus its padding,
     * for example 1200 − 20 − 20 = 1160. This lets the whole visible area receive the tap that
     * adds text, and the hint is added only when the container has no children. For a non-empty
     * note, the height is reset and a leading hint is removed.
     */
    private fun refreshPlaceholder() {
        val viewportHeight = binding.scroll.height
        if (currentNote.contents.isEmpty()) {
            binding.container.minimumHeight = viewportHeight -
                    binding.container.paddingTop -
                    binding.container.paddingBottom
            if (binding.container.childCount == 0) {
                val placeholder = TextView(this).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    text = StringCipher.decode("")
                    textSize = 16f
                    setTextColor(Color.parseColor(StringCipher.decode("")))
                    gravity = Gravity.CENTER
                    setPadding(20, 20, 20, 20)
                }
                binding.container.addView(placeholder)
            }
        } else {
            binding.container.minimumHeight = 0
            if (binding.container.childCount > 0) {
                val first = binding.container.getChildAt(0)
                // EditText extends TextView, so the text match is what tells the hint apart from a
                // text block at index 0.
                if (first is TextView && first.text == StringCipher.decode("")) {
                    binding.container.removeView(first)
                }
            }
        }
    }

    /**
     * Adding an image rebuilds every view from the content list.
     */
    private fun addImageContent(path: String) {
        val image = NoteContent(type = NoteContentType.IMAGE, imagePath = path)
        currentNote.contents.add(image)
        renderContents()
    }

    /**
     * Clears the container and adds one view per block in list order, so view order always matches
     * contents. It does not re-add the placeholder, and IMAGE blocks must carry a non-null path.
     */
    private fun renderContents() {
        binding.container.removeAllViews()
        currentNote.contents.forEach { content ->
            when (content.type) {
                NoteContentType.TEXT -> addTextView(content)
                NoteContentType.TABLE -> addTableView(content)
                NoteContentType.IMAGE -> addImageView(content.imagePath!!)
                else -> {

                }
            }
        }
    }

    /**
     * Unlike addTextNote, the watcher writes to the captured block directly, and the field is
     * never stored in editingText.
     */
    private fun addTextView(content: NoteContent) {
        val editText = EditText(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setText(content.text)
            setHint(StringCipher.decode(""))
            textSize = 16f
            setTextColor(Color.parseColor(StringCipher.decode("")))
            setPadding(10, 15, 10, 15)
            background = null
            setBackgroundColor(Color.TRANSPARENT)
            imeOptions = EditorInfo.IME_ACTION_NEXT
            tag = content.id
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    content.text = s.toString().trim()
                }
            })
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) commitEditingText()
            }
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    clearFocus()
                    true
                } else false
            }
        }
        binding.container.addView(editText)
    }

    /**
     * The image loads asynchronously into a full-width view that keeps its aspect ratio.
     */
    private fun addImageView(imagePath: String) {
        val imageView = ImageView(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            scaleType = ImageView.ScaleType.FIT_CENTER
            setPadding(10, 10, 10, 10)
        }
        ImageLoader2.with(this).load(imagePath).into(imageView)
        binding.container.addView(imageView)
    }

    /**
     * Needs tableCells to hold at least tableRows lists, each with at least tableCols entries, or
     * indexing throws. For 2×2 the table holds row, divider, row, then the button bar, and each
     * row holds cell, divider, cell.
     */
    private fun addTableView(content: NoteContent) {
        val table = TableLayout(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(10, 10, 10, 10)
            setBackgroundColor(Color.parseColor(StringCipher.decode("")))
            background = ColorDrawable(Color.LTGRAY)  // 表格背景色
        }
        for (i in 0 until content.tableRows) {
            val row = TableRow(this).apply {
                layoutParams = TableLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setPadding(1, 1, 1, 1)
            }
            for (j in 0 until content.tableCols) {
                val cell = EditText(this).apply {
                    layoutParams = TableRow.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f
                    )  // 每列的宽度均分
                    // Coordinates are 1-based, so row 0, column 1 ends the hint with "1,2)".
                    hint = StringCipher.decode("") + (i + 1) + "," + (j + 1) + ")"
                    setMaxLength(100)
                    setBackgroundColor(Color.WHITE)  // 单元格的背景色为白色
                    setPadding(10, 10, 10, 10)
                    setText(content.tableCells[i][j])
                    setTextSize(14f)
                    background = null
                    // Copied per cell so each watcher writes to its own slot.
                    val rowIndex = i
                    val colIndex = j
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            // Cell text is stored untrimmed, unlike text blocks.
                            content.tableCells[rowIndex][colIndex] = s.toString()
                        }
                    })
                }
                row.addView(cell)

                // 只在非最后一列添加竖向分隔符
                if (j != content.tableCols - 1) {
                    val verticalDivider = View(this).apply {
                        layoutParams = TableRow.LayoutParams(2, ViewGroup.LayoutParams.MATCH_PARENT)  // 设置为 2px 宽，充满高度
                        setBackgroundColor(Color.LTGRAY)  // 竖向分隔符的颜色
                    }
                    row.addView(verticalDivider)
                }
            }
            table.addView(row)

            // 只在非最后一行添加横向分隔符
            if (i != content.tableRows - 1) {
                val horizontalDivider = View(this).apply {
                    layoutParams = TableLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 2
                    )  // 设置为 2px 高度，充满宽度
                    setBackgroundColor(Color.LTGRAY)  // 横向分隔符的颜色
                }
                table.addView(horizontalDivider)
            }
        }

        val buttons = LinearLayout(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.HORIZONTAL
            setPadding(5, 5, 5, 5)
            setBackgroundColor(Color.WHITE)
        }

        val addRow = ImageButton(this).apply {
            setImageResource(R.mipmap.ic_add_col_row)
            setOnClickListener {
                commitEditingText()
                // Appends a row of tableCols empty strings so the grid stays rectangular, then
                // rebuilds everything; from 5 rows on, only the toast shows.
                if (content.tableRows < maxTableRows) {
                    content.tableRows += 1
                    content.tableCells.add(MutableList(content.tableCols) { "" })
                    renderContents()
                } else {
                    Toast.makeText(
                        this@PlanningNote2Activity,
                        StringCipher.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        val addCol = ImageButton(this).apply {
            setImageResource(R.mipmap.ic_add_col_row)
            setOnClickListener {
                commitEditingText()
                // Appends one empty string to every row, so 2×2 becomes 2×3; at 3 columns the
                // toast shows instead.
                if (content.tableCols < maxTableCols) {
                    content.tableCols += 1
                    content.tableCells.forEach { row ->
                        row.add("")
                    }
                    renderContents()
                } else {
                    Toast.makeText(
                        this@PlanningNote2Activity,
                        StringCipher.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        buttons.addView(addRow)
        // The spacer takes all leftover width, pushing addCol to the right edge.
        val spacer = View(this).apply {
            layoutParams = LinearLayout.LayoutParams(0, 0, 1f)
        }
        buttons.addView(spacer)
        buttons.addView(addCol)
        table.addView(buttons)

        binding.container.addView(table)
    }

    /**
     * Builds a rows × cols grid of empty strings matching the declared size, as addTableView
     * requires.
     */
    private fun addTable(rows: Int, cols: Int) {
        val cells = MutableList(rows) { r ->
            MutableList(cols) { "" }
        }

        val content = NoteContent(
            type = NoteContentType.TABLE,
            tableRows = rows,
            tableCols = cols,
            tableCells = cells
        )
        currentNote.contents.add(content)
        renderContents()
    }

    private fun bindClickListeners() {
        binding.back.setOnClickListener {
            commitEditingText()
            // finish leads to onPause, which saves the note.
            finish()
        }
        // Taps on the container itself, including the space stretched by refreshPlaceholder, start
        // a new text block.
        binding.container.setOnClickListener { addTextNote() }

        binding.gridBtn.setOnClickListener {
            commitEditingText()
            // A new table starts at 2×2, below both caps, so each button works at least once.
            addTable(2, 2)
            scrollToBottomLater()
        }

        binding.imgBtn.setOnClickListener {
            commitEditingText()
            // Shows the gallery-or-camera choice panel; picking either hides it with INVISIBLE, so
            // it still takes layout space.
            binding.imgContainer.visibility = View.VISIBLE
        }

        binding.selectImg.setOnClickListener {
            binding.imgContainer.visibility = View.INVISIBLE
            checkPermissionAndOpen(REQUEST_PICK_IMAGE)
        }

        binding.takeImg.setOnClickListener {
            binding.imgContainer.visibility = View.INVISIBLE
            checkPermissionAndOpen(REQUEST_TAKE_PHOTO)
        }
    }
}
