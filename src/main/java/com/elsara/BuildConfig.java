package com.elsara;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
