/*
 * Declares a class with no members, so nothing registers through it.
 */
package com.evvabex.genniemod_modofgennies.core.init;

public class PotionInit
{
}
