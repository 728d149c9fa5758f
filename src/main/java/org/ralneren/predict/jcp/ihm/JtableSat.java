package org.ralneren.predict.jcp.ihm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import org.ralneren.predict.jcp.VecteurSat;

/**
 * Table model over the shared list of IHMsat objects, with one row per satellite and eleven
 * columns. Columns 0 to 7 show read-only values from each LiveTrkData. Columns 8 and 9 are check
 * boxes that switch the trace and footprint of the map item, and column 10 removes the row.
 */
public class JtableSat extends AbstractTableModel
{
  /**
   * Header names; their order must match the column cases in getValueAt and setValueAt.
   */
  Vector titre = new Vector();
  VecteurSat sat = new VecteurSat();
  public JtableSat()
  {

    titre.addElement("name");
    titre.addElement("az");
    titre.addElement("el");
    titre.addElement("long");
    titre.addElement("lat");
    titre.addElement("range");
    titre.addElement("visibility");
    titre.addElement("Next AOS");
    titre.addElement("trace");
    titre.addElement("Footprint");
    titre.addElement("remove");
  }
  
  public void setListSat ( VecteurSat V  )
  {
    sat=V;
  }

  public int getColumnCount() {
 
    return titre.size();
  }

  public Object getValueAt(int row, int col) {

    // Rows are looked up by their position in the list's toArray result on each call.
    Object[] S= sat.toArray();
    
    IHMsat Sat = (IHMsat)S[row];  

   switch(col)
    {
      case 0 :
         return (Sat._sat.getName ());
      case 1:
        return  new Float (Sat._sat.getAz ());
      case 2:
        return  new Float (Sat._sat.getEl ());
      case 3:
        return  new Float (Sat._sat.getLong ());
      case 4:
        return  new Float (Sat._sat.getLat ());
      case 5:
        return  new Float (Sat._sat.getRange ());
      case 6:
        return  Sat._sat.getVisibility ();
      case 7:
         // getNextAos is read as milliseconds since the epoch, shown on a 24-hour clock.
         SimpleDateFormat formatter = new SimpleDateFormat ("dd.MM.yy HH:mm:ss");
        return  formatter.format(new Date(Sat._sat.getNextAos ()));
      case 8:
        return  new Boolean (Sat.isTraceVisible ());
      case 9:
        return  new Boolean (Sat.isFPVisible ());
      case 10:
        // Always shown ticked; unticking it calls setValueAt, which removes the satellite.
        return  new Boolean (true);
      default:
        return new String ("PB " + col );
    }
  }

  public int getRowCount() {
    return sat.size();
  }

  public Class getColumnClass(int c) {
    // The class comes from row 0, so Boolean columns get JTable's check-box renderer and editor.
    return getValueAt(0, c).getClass();
  }
 
  public String getColumnName(int col)
  {
    
    Object[] O = titre.toArray ( ) ;
    return O[col].toString();

  }
  
   public boolean isCellEditable(int row, int col) {
        
    // Only the three check-box columns, 8 to 10, can be edited.
    if (col < 8) {
      return false;
    } else {
      return true;
    }
  }
  public void setValueAt(Object Value , int row , int col)
  {
    Object[] S= sat.toArray();
    
    IHMsat Sat = (IHMsat)S[row];
    // Every editable column is Boolean, so the value is a Boolean.
    boolean b = ((Boolean)Value).booleanValue();
    switch(col)
    {
      case 8:
        Sat.setTraceVisible(b );
        break;
      case 9:
        Sat.setFPVisible(b);
        break;
      case 10:
        // Column 10 removes the satellite from the shared list instead of storing a value, and
        // the table is told that the row is gone.
        sat.removeElement(Sat);
        fireTableRowsDeleted(row,row);
        // Skips the cell-update event, as the row no longer exists.
        return;
      default:
        System.out.println("PB " + col );
        break;
    
    }
  fireTableCellUpdated(row,col);
  }
}
