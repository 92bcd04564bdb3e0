package com.galnero.model;

/**
 * An event of the volunteer module.
 */
public class EventData {
}
