/*
 * Draws one filled Bezier line series on an MPAndroidChart LineChart, with dragging, scaling,
 * legend, description and the right axis turned off. Construction styles the chart and sets a
 * placeholder series holding one point at (0, 0), so the view has data before real values arrive.
 * initData installs a MyMarkView2 marker and sizes the left axis from the largest value through
 * setYy. It then maps each time label to an x index and passes the entries to setLineData, which
 * replaces the chart data and replays a one-second X animation.
 */
package com.telsavo.xwyc.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.MyStoreStatisticsResponse
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Collections

class LineChart3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LineChart(context, attrs, defStyleAttr) {
    init {
        init(context, attrs)
    }

    /**
     * 初始化视图
     *
     * @param context 上下文
     * @param attrs   属性配置
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        setBackgroundColor(resources.getColor(R.color.color_translucent))
        // no description text
        description.isEnabled = false
        setDrawGridBackground(false)
        // disable dragging and scaling
        isDragEnabled = false
        setScaleEnabled(false)
        // remove legend
        legend.isEnabled = false
        // hide the right y axis
        axisRight.isEnabled = false

        extraLeftOffset = 1f
        extraBottomOffset = 1f
        var entries = ArrayList<Entry>()

        // A lone point gives the chart non-empty data, and setLineData draws no circle for a
        // single entry.
        entries.add(Entry(0f, 0f))

        setLineData(entries)
    }

    /**
     * 初始化数据
     */
    fun setLineData(yVals: ArrayList<Entry>) {
        val set = LineDataSet(yVals, "").apply {
            color = resources.getColor(R.color.color_5062FF)
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER//贝塞尔曲线
            // Point value labels are hidden twice over: this formatter returns an empty string and
            // the text size is 0.
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return ""
                }
            }
            highLightColor = resources.getColor(R.color.color_translucent)
            lineWidth = 2f
            circleRadius = 5f
            setCircleColors(
                *intArrayOf(
                    resources.getColor(R.color.white)
                )
            )
            circleHoleRadius = 3f
            setCircleHoleColor(resources.getColor(R.color.color_5062FF))
            valueTextSize = 0f
            setDrawCircles(yVals.size > 1)
            setDrawCircleHole(true)
            // The fill reaches down to the left axis minimum, which setYy fixes at 0, so the area
            // under the curve is shaded to the baseline.
            fillFormatter = IFillFormatter { dataSet, dataProvider -> axisLeft.axisMinimum }
            fillDrawable = resources.getDrawable(R.drawable.bg_round_theme_127efd_trans)
            setDrawFilled(true)
        }
        // create a data object with the data sets
        val data = LineData(set)
        setData(data)
        this.animateX(1000)
        this.invalidate()
    }

    /**
     * 设置Y轴的值
     */
    fun setYy(maxY: Float) {
        var maxY = maxY
        // Tiny or non-positive maxima are raised so the axis keeps a positive range above 0, and
        // the top is then set 20% higher. For example, 50 gives 60, 0 becomes 0.00012 with a top
        // of 0.000144, and 0.0005 becomes 0.0012.
        if (maxY < 0.0001f) {
            maxY = 0.00012f
        } else if (maxY < 0.001f) {
            maxY = 0.0012f
        }
        val yAxis = axisLeft
        yAxis.axisLineWidth = 1f
        yAxis.axisLineColor = resources.getColor(R.color.color_F3F3F3)
        yAxis.textSize = 8f
        yAxis.setTextColor(resources.getColor(R.color.color_999999))
        //关闭Y轴上的格子
        yAxis.setDrawGridLines(false)
        //获取图表最大值
        yAxis.axisMaximum = (maxY * 1.2).toFloat()
        //定义图表最小值
        yAxis.axisMinimum = 0f
        //自定义Y轴上字体模块
        yAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase): String {
                // Labels are rounded to three decimals HALF_UP and then padded, e.g. 12.3456 gives
                // 12.346 and 5.0 gives 5.00.
                return handle3Dot(value.toString().toFloatWithTwoDecimalPlaces().toString())
            }
        }
    }

    /**
     * 初始化数据
     */
    fun initData(lines: MyStoreStatisticsResponse.Lines, type: String) {
        val mv = MyMarkView2(context)
        mv.setChartView(this) // For bounds control
        marker = mv

        // compare the values numerically, not as text
        val max = Collections.max(lines.data!!.map { it.toFloat() })
        // lines.data must be non-null and non-empty, because Collections.max throws on an empty
        // list.
        setYy(max)
        //设置X轴上的位置
        val xAxis = this.xAxis
        //关闭X轴上的格子
        xAxis.setDrawGridLines(false)
        //定义X轴位置在底部，顶部TOP
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisLineWidth = 1f
        xAxis.axisLineColor = resources.getColor(R.color.color_F3F3F3)
        xAxis.textSize = 8f
        xAxis.setTextColor(resources.getColor(R.color.color_999999))
        //定义标签数量
        xAxis.axisMinimum = 0f
        // With n time labels the x range runs from 0 to n - 1, and the forced count of n puts one
        // tick on every index, e.g. 7 labels give ticks 0 through 6.
        xAxis.axisMaximum = lines.time!!.size.toFloat() - 1
        xAxis.setLabelCount(lines.time!!.size, true)
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase): String {
                return lines.time!![value.toInt()]
            }
        }
        val yVals = ArrayList<Entry>()
        // Entries follow the time indices, so data needs at least as many elements as time, and
        // any extra values are ignored.
        for (i in lines.time!!.indices) {
            val value = (lines.data!![i]).toFloat()
            yVals.add(Entry(i.toFloat(), value))
        }
        //将数据插入
        setLineData(yVals)
        this.setVisibility(View.VISIBLE)
    }

    /**
     * 保留几位小数（四舍五入）
     */
    fun String.toFloatWithTwoDecimalPlaces() = BigDecimal(this).setScale(3, RoundingMode.HALF_UP).toFloat()

    /**
     * Adds a zero only when the fraction has exactly one digit, e.g. 2.5 becomes 2.50, and appends
     * .00 when there is no point; longer fractions such as 1.125 pass unchanged.
     */
    fun handle3Dot(s1: String): String {
        var s1 = s1
        if (s1.contains(".")) {
            val split = s1.split(".")
            if (split[1].length == 1) {
                s1 = split[0] + "." + split[1] + "0"
            }
        } else {
            s1 += ".00"
        }
        return s1
    }
}
