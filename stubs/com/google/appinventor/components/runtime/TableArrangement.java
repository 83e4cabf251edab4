// Stand-in for the component runtime: see Component.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TableLayout;
import android.widget.TableRow;

import java.util.ArrayList;
import java.util.List;

/** A grid of Columns x Rows cells; each child shows in the cell that its Column and Row name. */
public class TableArrangement extends VisibleComponent implements ComponentContainer {
  private final TableLayout table;
  private final List<VisibleComponent> children = new ArrayList<>();
  private int columns;
  private int rows;

  public TableArrangement(ComponentContainer container) {
    super(container);
    table = new TableLayout(form());
    attach(table);
  }

  @Override
  public void addChild(VisibleComponent child) {
    if (!children.contains(child)) {
      children.add(child);
    }
    layOut();
  }

  public void Columns(int columns) {
    this.columns = columns;
    layOut();
  }

  public void Rows(int rows) {
    this.rows = rows;
    layOut();
  }

  private void layOut() {
    for (VisibleComponent child : children) {
      if (child.view.getParent() != null) {
        ((ViewGroup) child.view.getParent()).removeView(child.view);
      }
    }
    table.removeAllViews();
    for (int row = 0; row < rows; row++) {
      TableRow tableRow = new TableRow(form());
      for (int column = 0; column < columns; column++) {
        View cell = childAt(column, row);
        ViewGroup.LayoutParams size = cell.getLayoutParams();
        tableRow.addView(cell, size == null ? new TableRow.LayoutParams()
            : new TableRow.LayoutParams(size.width, size.height));
      }
      table.addView(tableRow);
    }
  }

  private View childAt(int column, int row) {
    for (VisibleComponent child : children) {
      if (child.column == column && child.row == row) {
        return child.view;
      }
    }
    return new Space(form());
  }
}
