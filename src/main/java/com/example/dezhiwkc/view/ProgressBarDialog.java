/*
 * Shows a download's progress as a bar, a downloaded-over-total size and a percent. setDMax takes
 * the total byte count and picks K or M as the unit. setDProgress converts the downloaded bytes
 * into that unit and sends an empty message to a DownloadProgressHandler built with this dialog.
 * The views are bound in onCreate, and the static accessors and formatters expose sizes, views and
 * unit outside the class.
 */
package com.example.dezhiwkc.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.dezhiwkc.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.DownloadProgressHandler;

/**
 * 下载安装包的进度条对话框：进度条、已下载/总大小（K 或 M）和百分比
 */
public class ProgressBarDialog extends Dialog
{
	private ProgressBar progressBar;
	private TextView sizeText;
	private TextView percentText;
	/**
	 * The raw total in bytes, kept alongside the converted totalSize.
	 */
	private int dMax;
	/**
	 * Defaults to K, so progress sent before setDMax is divided by 1024.
	 */
	private int unitBase = 1024;
	private double totalSize;
	private double currentSize;
	/**
	 * -1 lies outside 0 to 100, so it means no percent has been recorded yet.
	 */
	private int lastPercent = -1;
	private Handler handler = new DownloadProgressHandler(this);

	public ProgressBarDialog(Context context)
	{
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTitle("正在下载新版本");
		setContentView(R.layout.alert_dialog_progress);
		progressBar = (ProgressBar) findViewById(R.id.progress);
		// The bar's maximum is 100, so it takes a percent rather than a byte count.
		progressBar.setMax(100);
		sizeText = (TextView) findViewById(R.id.progress_number);
		percentText = (TextView) findViewById(R.id.progress_percent);
	}

	/** 总字节数，1M以上按M显示，否则按K */
	public void setDMax(int max)
	{
		dMax = max;
		// For example, 3,145,728 bytes gives a unitBase of 1,048,576 and a totalSize of 3.0 (M).
		// 512,000 bytes stays under 1M, giving 500.0 (K).
		unitBase = max >= 1024 * 1024 ? 1024 * 1024 : 1024;
		totalSize = (double) max / unitBase;
	}

	public int getDMax()
	{
		return dMax;
	}

	/** 已下载字节数 */
	public void setDProgress(int progress)
	{
		// With a unitBase of 1,048,576, a progress of 1,572,864 becomes 1.5. The views change only
		// when the handler processes the message, not here.
		currentSize = (double) progress / unitBase;
		handler.sendEmptyMessage(0);
	}

	public static double getCurrentSize(ProgressBarDialog dialog)
	{
		return dialog.currentSize;
	}

	public static double getTotalSize(ProgressBarDialog dialog)
	{
		return dialog.totalSize;
	}

	public static int getLastPercent(ProgressBarDialog dialog)
	{
		return dialog.lastPercent;
	}

	public static void setLastPercent(ProgressBarDialog dialog, int lastPercent)
	{
		dialog.lastPercent = lastPercent;
	}

	public static ProgressBar getProgressBar(ProgressBarDialog dialog)
	{
		return dialog.progressBar;
	}

	public static TextView getSizeText(ProgressBarDialog dialog)
	{
		return dialog.sizeText;
	}

	public static TextView getPercentText(ProgressBarDialog dialog)
	{
		return dialog.percentText;
	}

	public static int getUnitBase(ProgressBarDialog dialog)
	{
		return dialog.unitBase;
	}

	public static NumberFormat sizeFormat()
	{
		// A new formatter is made on each call; "0.00" renders 1.5 as "1.50".
		return new DecimalFormat("0.00");
	}

	public static NumberFormat percentFormat()
	{
		// Formats a fraction such as 0.33 as a percent, for instance 33% in an English locale.
		return NumberFormat.getPercentInstance();
	}
}
