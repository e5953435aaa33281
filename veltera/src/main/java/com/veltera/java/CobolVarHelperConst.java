package com.veltera.java;

/**
 * This is basically a struct to simplify access to the CVH flags.  You won't find any
 * methods here, just field names you can "use".
 */
public interface CobolVarHelperConst
{
   int           _DCA = 0x0 ;         // anything else
   int           _DCI = 0x1 ;         // internal binary integer
       int       _DCM = 0x2 ;         // binary with memcpy flag
       int       _DCMI= _DCM | _DCI;  // binary with memcpy flag
       int       _DCII= 0x4 ;         // 2-digit int
   int           _DCD = 0x5 ;
       int       _DCDM= 0x6 ;         // memcpy version
   int           _DCN = 0x7 ;
   int           _DCB = 0x8 ;
   int           _DCR = 0x9 ;
   int           _DC_MASK = 0xf;      // mask for data class flags
   int           _CP  = 0x10;
   int           _CV  = 0x20;
   int           _DZ  = 0x40;
   int           _DPNTCO = 0x80;

   //*************************************************************************************
   //* Here starts a set of enumerated values that describe the variable type
   //*************************************************************************************

   int           T_GROUP            =  1;
   int           T_PICX             =  2;
   int           T_PICN             =  3;
   int           T_PIC9DISPLAY      =  4;
   int           T_PIC9COMP1        =  5;
   int           T_PIC9COMP2        =  6;
   int           T_PIC9COMP3        =  7;
   int           T_PIC9COMP4        =  8;
   int           T_PIC9COMP5        =  9;
   int           T_PIC9COMP6        = 10;
   int           T_PIC9COMP9        = 11;
   int           T_PIC9COMPN        = 12;
   int           T_PIC9COMPX        = 13;
   int           T_PICALPEDIT       = 14;
   int           T_PICNUMEDIT       = 15;
   int           T_PICXANYLEN       = 16;
   int           T_PICNANYLEN       = 17;
   int           T_FLOAT            = 18;
   int           T_DOUBLE           = 19;
   int           T_SHORT            = 20;
   int           T_INT              = 21;
   int           T_LONG             = 22;
   int           T_NATIVESHORT      = 23;
   int           T_NATIVEINT        = 24;
   int           T_NATIVELONG       = 25;
   //************************* END OF TYPES ************************************

}
