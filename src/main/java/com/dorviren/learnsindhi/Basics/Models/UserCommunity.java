/*
 * Declares an empty model type with no fields or methods.
 */
package com.dorviren.learnsindhi.Basics.Models;

public class UserCommunity {
}
