// Stand-in for XAOP's SingleClick annotation, written from the project's callers: marks a click
// handler that should ignore quick repeated clicks. Without XAOP's weaving it changes nothing.
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface SingleClick {
}
