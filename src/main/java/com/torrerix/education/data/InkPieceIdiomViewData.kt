package com.torrerix.education.data

/** 拼字成语控件的配置与看图猜成语的相同：标题色、题框图和选字底图（普通/选中） */
typealias InkPieceIdiomViewData = InkImgIdiomViewData
