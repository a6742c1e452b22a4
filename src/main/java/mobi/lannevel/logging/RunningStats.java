/*
 * Keeps running statistics over a stream of double samples without storing them: count, sum, sum
 * of squares, min and max with the sample index where each occurred, mean, a smoothed value and
 * standard deviation. The first sample seeds every field, and each later one updates them in
 * place. Before any sample, getters return zeros and a null last time.
 */
package mobi.lannevel.logging;

import android.text.format.Time;

public class RunningStats {
    private Time createdTime;
    private int count;
    private double lastValue;
    private Time lastTime;
    private double min;
    private double max;
    private double sum;
    private double smoothed;
    private double mean;
    private double sumOfSquares;
    private double stdDev;
    private int minIndex;
    private int maxIndex;
    private String name;

    public RunningStats(String name) {
        this.name = name;
        this.createdTime = new Time();
        this.createdTime.setToNow();
    }

    @SuppressWarnings("unused")
	private RunningStats() {
    }

    public String getName() {
        return this.name;
    }

    public Time getCreatedTime() {
        return this.createdTime;
    }

    public Time getLastTime() {
        return this.lastTime;
    }

    public double getSum() {
        return this.sum;
    }

    public int getCount() {
        return this.count;
    }

    public double getMean() {
        return this.mean;
    }

    public double getMin() {
        return this.min;
    }

    public int getMinIndex() {
        return this.minIndex;
    }

    public double getMax() {
        return this.max;
    }

    public int getMaxIndex() {
        return this.maxIndex;
    }

    public double getStdDev() {
        return this.stdDev;
    }

    public void addSample(double value, Time time) {
        this.lastValue = value;
        this.lastTime = time;
        if (this.count == 0) {
            this.min = value;
            this.max = value;
            this.smoothed = value;
            this.mean = value;
            this.stdDev = 0.0d;
            this.minIndex = 0;
            this.maxIndex = 0;
            this.count++;
            this.sum = value;
            this.sumOfSquares = value * value;
            return;
        }
        // Strict comparisons keep the index of the first occurrence on ties; indices are
        // zero-based sample positions.
        if (value < this.min) {
            this.min = value;
            this.minIndex = this.count;
        } else if (value > this.max) {
            this.max = value;
            this.maxIndex = this.count;
        }
        this.sum += value;
        this.sumOfSquares += value * value;
        this.count++;
        this.mean = this.sum / ((double) this.count);
        // Weights the old value two to one: smoothed 3 and sample 6 give (6+6)/3 = 4.
        this.smoothed = ((this.smoothed * 2.0d) + value) / 3.0d;
        // Population standard deviation from the running sums: samples 2 and 4 give sqrt(2*20 -
        // 36)/2 = 1.
        this.stdDev = Math.sqrt((this.sumOfSquares * ((double) this.count)) - (this.sum * this.sum)) / ((double) this.count);
    }

    public void addSample(double value) {
        // Stamps the sample with the current time.
        Time time = new Time();
        time.setToNow();
        addSample(value, time);
    }
}
