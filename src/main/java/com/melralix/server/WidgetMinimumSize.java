package com.melralix.server;

/**
 * The smallest size a themed widget can be drawn at, as the engine reads it.
 */
public class WidgetMinimumSize
{
}
