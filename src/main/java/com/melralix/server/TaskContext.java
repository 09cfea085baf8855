package com.melralix.server;

/**
 * What the engine thread hands a running task; nothing is read from it yet.
 */
public class TaskContext
{
}
