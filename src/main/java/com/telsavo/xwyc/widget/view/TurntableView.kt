/*
 * Draws a prize wheel as a square view whose sectors alternate between two reds, each holding an
 * icon and an optional label, and spins it to stop on a chosen sector. Sizes are given against a
 * 1080-pixel reference and scaled to the measured side in onMeasure. onSizeChanged derives the
 * per-sector angle, so setBitInfos must be called before layout. Each onDraw renders every sector
 * into its own full-size bitmap, stacks them into one rotated bitmap and draws that. startAnim
 * animates the view's rotation property and reports the landed item through
 * TurntableAnimEndCallBack.
 */
package com.telsavo.xwyc.widget.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

class TurntableView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    /**
     * Lock object used only around invalidate() in onDrawInvalidate.
     */
    private val obj = Any()

    /**
     * Canvas对象
     */
    private var mCanvas: Canvas? = null
    /**
     * 实际的包裹的矩形
     */
    private var mRange = RectF()

    /**
     * 转盘的中心位置
     */
    private var mCenter = 0

    /**
     * 画笔
     */
    private var mArcPaint: Paint? = null
    private var mTextPaint: TextPaint? = null

    /**
     * 圆弧项
     */
    private var bitInfos: List<BitWheelInfo>? = null

    /**
     * 绘制的长度
     */
    private var mDrawWidth = 0
    /**
     * Wheel diameter in 1080-wide reference units; init scales it once, so 880 becomes 440 for a
     * 540-pixel view.
     */
    private var mRangeWidth = 880f
    /**
     * Guards the one-time scaling in init, because onMeasure can run more than once and scaling
     * again would shrink the sizes further.
     */
    private var hasMeasured = false
    /**
     * Divided by 3 and read as sp in init, so 28 becomes about 9.3sp.
     */
    private var mTextSize = 28f
    /**
     * Icon width in the same reference units as mRangeWidth.
     */
    private var mLitterBitWidth = 62f
    private var mItemCount = 0 //总的项数
    private var mItemAnge = 0f //每一项的角度
    private var fontBitmap: Bitmap? = null
    private var objectAnimator: ObjectAnimator? = null
    /**
     * Full turns added to each spin before it settles on the lucky sector.
     */
    private val mRepeatCount = 4   //重复的次数

    /**
     * Accumulated view rotation after every spin; the next animation starts from it.
     */
    @Volatile
    private var mStartAngle = 0f//转盘的起始位置
    /**
     * Index into bitInfos of the sector the spin stops on.
     */
    private var mLuckNum = 2//幸运数字

    /**
     * -1 marks the half-sector offset as not yet applied; startAnim sets 0 so later draws skip it.
     */
    private var mCenterAngle = -1.0f //当前中心角度
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //初始化绘制圆弧的宽度
        mDrawWidth = Math.min(measuredWidth, measuredHeight)
        //获取圆心的x坐标
        mCenter = mDrawWidth / 2
        // Forces a square of side min(width, height), so mCenter serves as both the x and the y of
        // the center.
        setMeasuredDimension(mDrawWidth, mDrawWidth)
        init()
    }

    private fun getDrawWidth(width: Float): Float {
        // Scales a reference length to this view, e.g. 62 on a 540-pixel view gives 31.
        return width * mDrawWidth / 1080f
    }

    fun setBitInfos(bitInfos: List<BitWheelInfo>?) {
        this.bitInfos = bitInfos
        // A null list throws at the !!; the count drives the draw loop.
        mItemCount = bitInfos!!.size
        onDrawInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mCanvas = canvas
        drawCanvas()
    }

    private fun init() {
        if (!hasMeasured) {
            mRangeWidth = getDrawWidth(mRangeWidth)
            mLitterBitWidth = getDrawWidth(mLitterBitWidth)
            mTextSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                (mTextSize / 3),
                resources.displayMetrics
            )
            hasMeasured = true
        }
        // Paints and mRange are rebuilt on every measure because mCenter may have changed.
        mArcPaint = Paint()
        mArcPaint!!.isAntiAlias = true
        mArcPaint!!.isDither = true
        mTextPaint = TextPaint()
        mTextPaint!!.color = Color.WHITE
        mTextPaint!!.textAlign = Paint.Align.CENTER
        mTextPaint!!.style = Paint.Style.FILL_AND_STROKE
        mTextPaint!!.textSize = mTextSize
        mTextPaint!!.isAntiAlias = true
        mTextPaint!!.isDither = true
        // Square bounding the wheel; center 270 and width 440 give 50..490 on both axes.
        mRange = RectF(
            (mCenter - mRangeWidth / 2),
            (mCenter - mRangeWidth / 2),
            (mCenter + mRangeWidth / 2),
            (mCenter + mRangeWidth / 2)
        )
    }

    /**
     * 每个item的drawable
     */
    private fun getDrawItemBitmap(
        tmpAngle: Float,
        sweepAngle: Float,
        position: Int
    ): Bitmap {
        // Odd and even positions alternate the two fill colors.
        if (position % 2 == 1) {
            mArcPaint!!.color = Color.parseColor("#FF3E3E")
        } else {
            mArcPaint!!.color = Color.parseColor("#FF8378")
        }
        // A new view-sized bitmap is made for each item on every draw and kept on the item's info.
        bitInfos!![position].info.itemBitmap =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val itemBitmap = bitInfos!![position].info.itemBitmap
        val canvas = Canvas(itemBitmap!!)
        canvas.rotate(tmpAngle, mCenter.toFloat(), mCenter.toFloat())
        // drawArc counts clockwise from 3 o'clock, so starting at -90 minus half the sweep centers
        // the wedge on 12 o'clock; a 45° sweep spans -112.5° to -67.5°.
        canvas.drawArc(
            mRange, -sweepAngle / 2 - 90, sweepAngle,
            true, mArcPaint!!
        )
        // Drawn on the same rotated canvas, so the icon and text follow the wedge.
        drawIconAndText(position, canvas) //奖项和文字
        return itemBitmap
    }

    /**
     * 绘制
     */
    private fun drawCanvas() {
        // -1 means not yet set. The first draw adds half a sector: 8 items give -1 + 22.5 = 21.5.
        if (mCenterAngle == -1f) {
            mCenterAngle = mCenterAngle + 360f / bitInfos!!.size / 2
        }
        mCanvas!!.drawBitmap(getFontBitmap(), 0f, 0f, null)
    }

    private fun getFontBitmap(): Bitmap {
        fontBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(
            fontBitmap!!
        )
        canvas.rotate(mCenterAngle, mCenter.toFloat(), mCenter.toFloat())
        var tmpAngle = 0f
        val sweepAngle = 360f / mItemCount //每一项的提前角度
        // Item i is centered i × sweep clockwise from the top, so with 8 items item 2 sits at 90°.
        for (i in 0 until mItemCount) {
            canvas.drawBitmap(
                getDrawItemBitmap(tmpAngle, sweepAngle, i), 0f, 0f, null
            )
            //加完之后是下一个item的其实位置
            tmpAngle += sweepAngle
        }
        return fontBitmap!!
    }

    /**
     * 在固定的圆心的角度绘制图标
     *
     * @param position
     * @param canvas
     */
    private fun drawIconAndText(position: Int, canvas: Canvas) {
        // The ratio times the range width gives the scaled icon width, truncated to an int.
        val ratio: Float = mLitterBitWidth / mRangeWidth
        val rangeWidth = (mRange.right - mRange.left).toInt()
        val width = (rangeWidth * ratio).toInt()
        //图标的y坐标
        val iconBitY = (mCenter - rangeWidth / 2
                + rangeWidth / 2f * 1 / 4).toInt()
        // The icon sits a quarter radius below the wheel's top edge: range 440 at center 270 gives
        // y 105. Half-size is width/4*3 in integer math, so 31 gives 21.
        val rect = Rect(
            mCenter - width / 4 * 3, iconBitY - width / 4 * 3,
            mCenter + width / 4 * 3, iconBitY + width / 4 * 3
        )
        canvas.drawBitmap(bitInfos!![position].bitmap, null, rect, null)
        //绘制文字，有图标的情况
        if (!TextUtils.isEmpty(bitInfos!![position].text)) {
            // Only type "cash" gets the cash wording; any other type gets the points wording.
            val text =
                if (bitInfos!![position].type == "cash") {
                    "现金" + bitInfos!![position].text + "元"
                } else {
                    "积分" + bitInfos!![position].text + "个"
                }
            val staticLayout = StaticLayout(
                text, mTextPaint!!, 2 * width,
                Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
            )
            canvas.translate(mCenter.toFloat(), (rect.bottom + dip2px(10f)).toFloat())
            staticLayout.draw(canvas)
            canvas.translate(-mCenter.toFloat(), -(rect.bottom + dip2px(10f)).toFloat())
        }
    }

    fun dip2px(dpValue: Float): Int {
        // Result is truncated toward zero.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpValue,
            context.resources.displayMetrics
        ).toInt()
    }

    private fun onDrawInvalidate() {
        synchronized(obj) { invalidate() }
    }

    /**
     * 设置幸运抽奖者
     *
     * @param luckNum
     */
    fun setLuckNumber(luckNum: Int) {
        mLuckNum = luckNum
    }

    /**
     * 开始转盘动画
     */
    fun startAnim() {
        // With 0, item 0 is drawn centered at the top, which the spin angles assume.
        mCenterAngle = 0F
        onDrawInvalidate() //刷新界面
        if (objectAnimator != null) {
            // The earlier listener is removed first, so cancel() does not deliver its
            // onAnimationEnd with the current mLuckNum.
            objectAnimator!!.removeAllListeners()
            objectAnimator!!.cancel()
        }
        // The remainder term cancels the previous spin's leftover. With 8 items, luck 2 and start
        // 0, this gives 90 and the view turns 0 to -1530. Next, luck 3: -1530 % 360 is -90, so
        // this gives 45 and the target is -3015, which is -135 modulo 360, i.e. item 3 at the top.
        val endAngle = mItemAnge * mLuckNum + mStartAngle % 360
        objectAnimator =
            ObjectAnimator.ofFloat(
                this,
                "rotation",
                mStartAngle,
                mStartAngle - 360 * mRepeatCount - endAngle
            )
        objectAnimator!!.duration = 4000
        objectAnimator!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (turntableAnimEndCallBack != null) {
                    // mLuckNum is read when the animation ends, so changing it mid-spin changes
                    // the reported item.
                    turntableAnimEndCallBack!!.onAnimEnd(bitInfos!![mLuckNum])
                }
            }
        })
        objectAnimator!!.start()
        // Leaves mStartAngle equal to this animation's end value.
        mStartAngle -= 360 * mRepeatCount + endAngle
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Needs bitInfos set before layout. 8 items give 45.
        mItemAnge = 360f / bitInfos!!.size
    }

    /**
     * Called when the spin animation ends, with the item it stopped on.
     */
    interface TurntableAnimEndCallBack {
        /**
         * 转盘停止
         *
         * @param info
         */
        fun onAnimEnd(info: BitWheelInfo)
    }

    /**
     * When null, a finished spin notifies nobody.
     */
    var turntableAnimEndCallBack: TurntableAnimEndCallBack? = null

}
