/*
 * Empty marker interface implemented by the shape views in this package.
 */
package com.cy.androidview.shapeview;

public interface IShape {
}
