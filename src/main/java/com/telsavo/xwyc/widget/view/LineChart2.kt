/*
 * Wraps an MPAndroidChart line chart drawn as one filled bezier line, with legend, description,
 * right axis, dragging and scaling turned off. Construction shows a one-point placeholder.
 * initData then attaches a marker, sizes the left axis from the largest value via setYy, labels
 * the x axis with the time strings and replaces the data through setLineData. Left-axis labels are
 * rounded to three decimals and padded by handle3Dot to exactly three fraction digits.
 */
package com.telsavo.xwyc.widget.view

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.AdStatisticsResponse
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Collections

class LineChart2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LineChart(context, attrs, defStyleAttr) {

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attributeSet: AttributeSet?) {
        setBackgroundColor(resources.getColor(R.color.color_translucent));
        description.isEnabled = false;
        setDrawGridBackground(false)
        setDragEnabled(false)
        setScaleEnabled(false)

        legend.isEnabled = false

        axisRight.isEnabled = false
        setExtraLeftOffset(1f);
        setExtraBottomOffset(1f);

        // A point at (0, 0) gives the chart data before initData runs.
        val values: ArrayList<Entry> = ArrayList()
        values.add(Entry(0f, 0f))
        setLineData(values)
    }


    fun setLineData(entries: ArrayList<Entry>) {
        val lineDataSet = LineDataSet(entries, "").also {
            it.setColor(resources.getColor(R.color.color_5062FF))
            it.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            // An empty formatter, together with value text size 0, keeps point values from being
            // drawn.
            it.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return ""
                }
            }
            it.setHighLightColor(resources.getColor(R.color.color_translucent))
            it.lineWidth = 2f // 线宽
            it.circleRadius = 5f // 显示的圆形大小
            it.setCircleColors(*intArrayOf(resources.getColor(R.color.white)))
            it.circleHoleRadius = 3f
            it.setCircleHoleColor(resources.getColor(R.color.color_5062FF))
            it.valueTextSize = 0f // 折线点显示数字的大小
            // Circles are drawn only with at least two entries, so the placeholder shows none.
            it.setDrawCircles(if (entries.size > 1) true else false)
            it.setDrawCircleHole(true)
            // The filled area reaches down to the left-axis minimum, which setYy sets to 0.
            it.fillFormatter = IFillFormatter { dataSet, data -> axisLeft.axisMinimum }
            it.setFillDrawable(resources.getDrawable(R.drawable.bg_round_theme_127efd_trans))
            it.setDrawFilled(true)
        }

        data = LineData(lineDataSet)
        animateX(1000)
        invalidate()

    }

    fun setYy(maxY: Float) {
        // Any maximum below 0.001, including zero and negatives, is raised to 0.0012, giving an
        // axis top of 0.00144 rounded to 0.001.
        val maxy = if (maxY < 0.0001f) {
            0.0012f
        } else if (maxY < 0.001f) {
            0.0012f
        } else {
            maxY
        }

        axisLeft.also {
            it.axisLineWidth = 1f
            it.setAxisLineColor(resources.getColor(R.color.color_F3F3F3))
            it.textSize = 8f
            it.textColor = resources.getColor(R.color.color_999999)
            it.setDrawGridLines(false)
            // The top sits 20% above the maximum, rounded to three places, e.g. 5 gives 6.0 and
            // 0.837 gives 1.0044, rounded to 1.004.
            it.axisMaximum = ((maxy) * 1.2).toString().toFloatWithTwoDecimalPlaces()
            it.axisMinimum = (0f)
            it.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    // Each tick value is rounded to three places and then padded, e.g. 2.25 shows
                    // as 2.250 and 0.0 as 0.000.
                    val format = value.toString().toFloatWithTwoDecimalPlaces()
                    if (format.toString().isEmpty())
                        return ""
                    return handle3Dot(format.toString())
                }
            }

        }
    }

    fun initData(lines: AdStatisticsResponse.Lines, type: String) {
        val myMarkView2 = MyMarkView2(context)
        myMarkView2.setChartView(this)
        marker = myMarkView2

        // Collections.max throws NoSuchElementException on an empty list, so data must hold at
        // least one value.
        val maxY: Float = Collections.max(lines.data!!)
        setYy(maxY)

        xAxis.also {
            it.setDrawGridLines(false)
            it.position = XAxis.XAxisPosition.BOTTOM //x轴位置
            it.axisLineWidth = 1f
            it.setAxisLineColor(resources.getColor(R.color.color_F3F3F3))
            it.textSize = 8f
            it.textColor = resources.getColor(R.color.color_999999)
            it.axisMinimum = (0f)
            // The range 0..size-1 with a forced label count of size puts one label on each index,
            // e.g. 7 times give labels at 0 through 6; the formatter truncates each tick to an
            // index into time.
            it.axisMaximum = (lines.time!!.size - 1).toFloat()
            it.setLabelCount(lines.time!!.size, true)
            it.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    return lines.time!![value.toInt()]
                }
            }
        }

        var start = 0
        val values: ArrayList<Entry> = ArrayList()
        // A point is built for each time index from data at the same index, so data needs at least
        // as many entries as time.
        while (start < lines.time!!.size) {
            val floatValue = lines.data!![start]
            values.add(Entry(start.toFloat(), floatValue))
            start++
        }

        setLineData(values)

        visibility = VISIBLE
    }

    /**
     * Parses the text with BigDecimal and rounds it HALF_UP to three decimal places, e.g. "0.0025"
     * gives 0.003; text that is not a number throws NumberFormatException.
     */
    fun String.toFloatWithTwoDecimalPlaces(): Float {
        val bd = BigDecimal(this)
        val roundBd = bd.setScale(3, RoundingMode.HALF_UP)
        return roundBd.toFloat()
    }

    /**
     * Rounds to three places like the extension above, but starts from the float's exact binary
     * value through a double instead of from its text.
     */
    fun preciseRound3(num: Float): Float {
        val d = num.toDouble();
        return BigDecimal(d).setScale(3, RoundingMode.HALF_UP).toFloat()
    }

    /**
     * Forces exactly three digits after the point: longer fractions are cut without rounding, so
     * "1.23456" becomes "1.234"; one or two digits are padded with zeros, so "2.5" becomes
     * "2.500"; text with no point gets ".000".
     */
    fun handle3Dot(s1: String): String {
        var s = s1
        if (s.contains(".")) {
            val split = s.split(".")
            if (split[1].length != 3) {
                s = if (split[1].length > 3) {
                    split[0] + "." + split[1].substring(0, 3)
                } else if (split[1].length == 1) {
                    split[0] + "." + split[1] + "00"
                } else if (split[1].length == 2) {
                    split[0] + "." + split[1] + "0"
                } else {
                    s
                }
            }

        } else {
            s += ".000"
        }
        return s
    }
}
