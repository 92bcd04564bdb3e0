package com.galnero.model;

/**
 * A tile of the home dashboard.
 */
public class DashboardItemModel {
}
